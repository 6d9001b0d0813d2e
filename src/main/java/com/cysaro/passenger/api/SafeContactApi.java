/*
 * Declares Retrofit endpoints for safety contacts: saving, listing, deleting, raising an alarm and
 * reading an order's alarm state. The first four take a HashMap whose entries each become one form
 * field, so the caller decides which fields are sent. Retrofit rejects null keys or values in that
 * map.
 */
package com.cysaro.passenger.api;

import com.cysaro.passenger.data.entity.OrderAlArmEntity;
import com.cysaro.passenger.module.setting.PassengerContactBean;
import com.cysaro.passenger.module.setting.PassengerContactBeanCopy;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface SafeContactApi {

    @FormUrlEncoded
    @POST("contact/save")
    Observable<PassengerContactBeanCopy> addOrUpdatePassengerContact(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("contact/list")
    Observable<List<PassengerContactBean>> getPassengerContact(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("contact/delete")
    Observable<Object> deletePassengerContact(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("contact/alarm")
    Observable<Object> sendAlarm(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("contact/orderAlarm")
    Observable<OrderAlArmEntity> getOrderAlarm(@Field("passengerUuid") String passengerUuid);
}
