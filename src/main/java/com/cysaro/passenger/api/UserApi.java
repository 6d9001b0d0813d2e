/*
 * Declares Retrofit endpoints for the account: requesting a verification code, logging in with
 * mobile, code and location, reading and updating the profile, uploading an image, and logging
 * out.
 */
package com.cysaro.passenger.api;

import com.cysaro.passenger.data.entity.PassengerEntity;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface UserApi {

    @FormUrlEncoded
    @POST("user/code")
    Observable<Object> reqVerifyCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("user/login")
    Observable<PassengerEntity> reqLogin(@Field("mobile") String mobile, @Field("code") String code,
                                         @Field("lng") double lng, @Field("lat") double lat);

    @POST("user/info")
    Observable<PassengerEntity> getUserInfo();

    @FormUrlEncoded
    @POST("user/update")
    Observable<Object> refreshUserInfo(@FieldMap Map<String, Object> map);

    @POST("user/upload")
    Observable<String> upload(@Body RequestBody image);

    @POST("user/logout")
    Observable<Object> logout();
}
