/*
 * Forwards passenger contact requests to SafeContactApi: adding or updating, listing and deleting
 * contacts, and sending an alarm. Each method passes its string map straight to the matching API
 * call and returns that Observable unchanged, so scheduling, error handling and subscription are
 * left to the caller.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import com.cysaro.passenger.api.SafeContactApi;
import com.cysaro.passenger.module.setting.PassengerContactBean;
import com.cysaro.passenger.module.setting.PassengerContactBeanCopy;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SafeContactSource {
    private SafeContactApi safeContactApi;

    @Inject
    public SafeContactSource(SafeContactApi safeContactApi) {
        this.safeContactApi = safeContactApi;
    }

    public Observable<PassengerContactBeanCopy> addOrUpdatePassengerContact(HashMap<String, String> map) {
        return safeContactApi.addOrUpdatePassengerContact(map);
    }

    public Observable<List<PassengerContactBean>> getPassengerContact(HashMap<String, String> map) {
        return safeContactApi.getPassengerContact(map);
    }

    public Observable<Object> deletePassengerContact(HashMap<String, String> map) {
        return safeContactApi.deletePassengerContact(map);
    }

    /**
     * Like deletePassengerContact, this emits whatever the API yields, typed only as Object.
     */
    public Observable<Object> sendAlarm(HashMap<String, String> map) {
        return safeContactApi.sendAlarm(map);
    }


}
