/*
 * Pairs the phone-detail view and presenter contracts. The view shows a generic result and the
 * user's PassengerEntity; the presenter adds or updates a passenger contact from a string map.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.data.entity.PassengerEntity;

import java.util.HashMap;

public class PhoneDetailContract {
    interface View extends IBaseView<Presenter> {

        void showData(Object data);

        void showUserInfo(PassengerEntity passengerEntity);
    }

    interface Presenter extends IBasePresenter {

        void addOrUpdatePassengerContact(HashMap<String, String> hashMap);
    }


}
