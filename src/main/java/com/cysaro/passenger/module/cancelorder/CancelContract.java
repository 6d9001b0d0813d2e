/*
 * Links the cancel screen to its presenter: the presenter receives the order id and a reason text,
 * and answers through cancelDesc or finish.
 */
package com.cysaro.passenger.module.cancelorder;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.CancelVO;

public interface CancelContract {

    interface View extends IBaseView<Presenter> {

        void cancelDesc(CancelVO vo);

        void  finish();
    }
    interface Presenter extends IBasePresenter {
        void cancelOrder(String s);


        void currentOrderId(String string);
    }
}
