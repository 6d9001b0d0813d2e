package com.cysaro.passenger.module.route;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.RouteVO;

/**
 * 我的行程
 */
public interface RouteContract {

    interface View extends IBaseView<Presenter> {

        void setRoute(RouteVO vo);
    }

    interface Presenter extends IBasePresenter {
    }
}
