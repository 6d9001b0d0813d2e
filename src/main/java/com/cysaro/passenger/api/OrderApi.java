/*
 * Declares the Retrofit order endpoints: car levels and rental times, valuation, ordinary and
 * rental creation, detail and driver lookups, waiting fare, cancellation, and complaints. Most
 * calls identify the order by the orderUuid form field. Both valuation calls keep the Result
 * envelope so its code and message stay visible; the other calls are converted straight to their
 * target type.
 */
package com.cysaro.passenger.api;

import com.cysaro.network.Result;
import com.cysaro.passenger.data.entity.CancelEntity;
import com.cysaro.passenger.data.entity.CarTypeEntity;
import com.cysaro.passenger.data.entity.CommentEntity;
import com.cysaro.passenger.data.entity.DriverEntity;
import com.cysaro.passenger.data.entity.OrderEntity;
import com.cysaro.passenger.data.entity.ResourcesEntity;
import com.cysaro.passenger.data.entity.RouteEntity;
import com.cysaro.passenger.data.entity.WaitEntity;
import com.cysaro.passenger.module.vo.CostVO;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface OrderApi {

    @FormUrlEncoded
    @POST("order/detail")
    Observable<OrderEntity> getDetail(@Field("orderUuid") String orderUuid);

    @FormUrlEncoded
    @POST("order/cancel")
    Observable<String> cancelOrder(@Field("orderUuid") String orderUuid, @Field("reason") String reason);

    /**
     * autoCancel sends exactly the same fields as cancelOrder and differs only in the endpoint
     * path.
     */
    @FormUrlEncoded
    @POST("order/autoCancel")
    Observable<String> autoCancel(@Field("orderUuid") String orderUuid, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("order/recall")
    Observable<OrderEntity> recall(@Field("carType") int carType, @Field("orderUuid") String orderUuid);

    @FormUrlEncoded
    @POST("order/carLevels")
    Observable<List<CarTypeEntity>> listCarLevel(@Field("carType") int carType, @Field("adCode") String adCode,
                                                 @Field("orderType") int orderType);

    /**
     * Each map entry becomes one form field named by its key, with the value sent as text.
     * Retrofit rejects a null map, key or value, so optional fields must be left out of the map
     * rather than set to null.
     */
    @FormUrlEncoded
    @POST("order/valuation")
    Observable<Result<CostVO>> valuation(@FieldMap Map<String, Object> map);

    /**
     * The same map rules as for valuation apply, here and for createRentalOrder.
     */
    @FormUrlEncoded
    @POST("order/create")
    Observable<OrderEntity> createOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("order/rentalTimes")
    Observable<List<ResourcesEntity>> listTypeTime(@Field("carType") int carType, @Field("adCode") String adCode,
                                                   @Field("carLevelUuid") String carLevelUuid);

    @FormUrlEncoded
    @POST("order/valuateRental")
    Observable<Result<CostVO>> valuateRental(@Field("carType") int carType,
                                             @Field("fareRuleUuid") String fareRuleUuid);

    @FormUrlEncoded
    @POST("order/createRental")
    Observable<OrderEntity> createRentalOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("order/cancelDesc")
    Observable<CancelEntity> getCancelDesc(@Field("orderUuid") String orderUuid);

    @FormUrlEncoded
    @POST("order/cancelConfirm")
    Observable<String> cancelConfirmOrder(@Field("orderUuid") String orderUuid, @Field("reason") String reason);

    /**
     * It takes no fields, so it is not form-encoded.
     */
    @POST("order/list")
    Observable<RouteEntity> listOrder();

    @FormUrlEncoded
    @POST("order/driver")
    Observable<DriverEntity> getDriver(@Field("driverUuid") String driverUuid);

    @FormUrlEncoded
    @POST("order/waitFare")
    Observable<WaitEntity> getWaitFare(@Field("orderUuid") String orderUuid);

    @FormUrlEncoded
    @POST("order/complaint")
    Observable<String> complaint(@Field("orderUuid") String orderUuid, @Field("content") String content);

    @FormUrlEncoded
    @POST("order/complaintStatus")
    Observable<CommentEntity> getComplaint(@Field("orderUuid") String orderUuid);
}
