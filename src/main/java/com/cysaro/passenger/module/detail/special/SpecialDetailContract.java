/*
 * Pairs the view and the presenter of the special-car order detail screen. The presenter pushes
 * order, driver and status panels to the view, and the view sends help and locate requests back.
 */
package com.cysaro.passenger.module.detail.special;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.module.vo.DriverVO;
import com.cysaro.passenger.module.vo.OrderVO;

/**
 * 专车订单详情
 */
public interface SpecialDetailContract {

    interface View extends IBaseView<Presenter> {

        void setOrderInfo(OrderVO vo);

        void setDriverInfo(DriverVO vo);

        /**
         * The presenter passes the order's depart time as read from OrderVO.
         */
        void showRepliedView(long departTime);

        void showComeOverView();

        void showArrivedView();

        void showOnGoing();

        void showNeedHelp(String orderUuid);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Must run before subscribe, since the presenter's polling reads the car type and order id
         * stored here.
         */
        void setOrder(CarType carType, String orderId);

        void onHelp();

        void onLocate();
    }
}
