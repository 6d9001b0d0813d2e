/*
 * Pairs the view and presenter of the invoice details form. The view receives a PassengerVO to
 * prefill from and a paymentSuccess callback, and the presenter takes the filled form as a
 * string-keyed map through payment.
 */
package com.cysaro.passenger.module.invoice.information;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.PassengerVO;

import java.util.HashMap;

/**
 * 开票信息
 */
public interface InformationContract {

    interface View extends IBaseView<Presenter> {

        void setUser(PassengerVO vo);

        void paymentSuccess();
    }

    interface Presenter extends IBasePresenter {

        void payment(HashMap<String, Object> params);
    }
}
