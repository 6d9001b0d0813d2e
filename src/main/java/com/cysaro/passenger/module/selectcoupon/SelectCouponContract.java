/*
 * Pairs the coupon list view with its presenter. The presenter receives the car type and fare
 * through initData, and the view takes a coupon list through setList.
 */
package com.cysaro.passenger.module.selectcoupon;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.module.vo.CouponVO;

import java.util.List;

public interface SelectCouponContract {
    interface View extends IBaseView<Presenter> {

        void setList(List<CouponVO> vos);
    }

    interface Presenter extends IBasePresenter {

        void initData(CarType carType, double totalFare);
    }
}
