/*
 * Pairs the view and presenter roles of the change-address screen: the presenter pushes a default
 * city and the home and company addresses into the view.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.AddressVO;

public interface ChangeAddressContract {

    interface View extends IBaseView<Presenter> {
        void setDefaultCity(String city);

        void setHomeAddress(AddressVO addressVO);
        void setCompanyAddress(AddressVO addressVO);
    }

    interface Presenter extends IBasePresenter {
    }
}
