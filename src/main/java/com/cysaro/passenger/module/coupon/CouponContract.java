/*
 * Contract for the coupon list screen. The presenter refreshes or loads further pages, and the
 * view either replaces its list or appends a page.
 */
package com.cysaro.passenger.module.coupon;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.CouponVO;

import java.util.List;

public interface CouponContract {
    interface View extends IBaseView<Presenter> {

        void setList(List<CouponVO> vos);

        void appendList(List<CouponVO> vos);
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();
    }
}
