/*
 * Pairs the airport screen's view, which shows the airport list and applies a limit, with the
 * presenter that receives the chosen address and the default city.
 */
package com.cysaro.passenger.module.selectairport;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.vo.LimitVO;

import java.util.List;

public interface SelectAirportContract {
    interface View extends IBaseView<Presenter> {
        void showAirport(List<AddressVO> vos);

        void setLimit(LimitVO limitVO);
    }

    interface Presenter extends IBasePresenter {
        void selectAddress(AddressVO addressVO);

        void setDefaultCity(String city);
    }
}
