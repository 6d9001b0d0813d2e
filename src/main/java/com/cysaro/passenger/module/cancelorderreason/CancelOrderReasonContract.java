/*
 * Pairs the cancel-reason screen's view and presenter. The presenter cancels with a chosen reason
 * string, and the view shows the reasons and closes itself.
 */
package com.cysaro.passenger.module.cancelorderreason;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.TagVO;

import java.util.List;

public interface CancelOrderReasonContract {

    interface View extends IBaseView<Presenter> {

        void setCancelMsg(List<TagVO> list);

        void finish();
    }

    interface Presenter extends IBasePresenter {

        void cancelOrder(String orderId, String cancelReason);
    }
}
