/*
 * Declares Retrofit endpoints for shared passenger data: addresses, nearby cars, airports, ads,
 * opened cities and an ad counter. Each is a POST whose reply Retrofit converts to the declared
 * type and emits through an RxJava Observable. The request runs only once that Observable is
 * subscribed, and relative paths resolve against the Retrofit base URL.
 */
package com.cysaro.passenger.api;

import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.data.entity.AirportEntity;
import com.cysaro.passenger.data.entity.CarEntity;
import com.cysaro.view.admanager.AdEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface CommonApi {

    @FormUrlEncoded
    @POST("address/add")
    Observable<AddressEntity> addAddress(@Field("type") int type, @Field("province") String province,
                                         @Field("city") String city, @Field("address") String address,
                                         @Field("addressTitle") String addressTitle, @Field("lng") double lng,
                                         @Field("lat") double lat, @Field("adCode") String adCode);

    @FormUrlEncoded
    @POST("address/get")
    Observable<AddressEntity> getAddress(@Field("type") int type);

    @FormUrlEncoded
    @POST("car/around")
    Observable<List<CarEntity>> getAroundDriver(@Field("carType") int carType, @Field("lng") double lng,
                                                @Field("lat") double lat);

    @FormUrlEncoded
    @POST("airport/list")
    Observable<List<AirportEntity>> getAirport(@Field("cityName") String cityName);

    /**
     * carType is a boxed Integer so it can be null; Retrofit drops null form fields, so the
     * request then omits carType altogether.
     */
    @FormUrlEncoded
    @POST("ad/list")
    Observable<List<AdEntity>> getAds(@Field("adCode") String adCode, @Field("carType") Integer carType,
                                      @Field("position") int position);

    @POST("city/open")
    Observable<String> openList();

    @FormUrlEncoded
    @POST("ad/count")
    Observable<Object> setActivityCount(@Field("uuid") String uuid);
}
