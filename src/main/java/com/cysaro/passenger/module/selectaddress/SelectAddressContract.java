/*
 * Pairs the address-selection screen's view and presenter interfaces. The presenter receives
 * search, selection, cache-clearing and default-city requests, and it reports back through the
 * View methods for the city, the result list, the home and company addresses, limits and a
 * successful address result.
 */
package com.cysaro.passenger.module.selectaddress;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.config.AddressType;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.vo.LimitVO;

import java.util.List;

public interface SelectAddressContract {

    /**
     * View is tied to this Presenter type through IBaseView.
     */
    interface View extends IBaseView<Presenter> {

        void setCity(String city, boolean isLocation);

        void showAddressList(List<AddressVO> addressList);

        void setHomeAddress(AddressVO home);

        void setCompanyAddress(AddressVO company);

        void setLimit(LimitVO limitVO);

        void setAddressSuccess(AddressEntity addressEntity);
    }

    interface Presenter extends IBasePresenter {

        void search(String keyword,String city);

        void selectAddress(AddressType type, AddressVO address);

        void clearCache();

        void setDefaultCity(String city);
    }
}
