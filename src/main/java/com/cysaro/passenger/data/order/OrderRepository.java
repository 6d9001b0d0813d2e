/*
 * Wraps OrderApi for order lookup, creation, cancellation, pricing and related queries, keeping an
 * in-memory map of order details by id. getDetail answers from that map when it can and fills it
 * after a successful fetch. cancelOrder, autoCancel, cancelConfirmOrder and recall call
 * refreshOrder on success, so the next getDetail goes back to the server. The pricing and
 * order-creation calls pass their parameters through fields, which drops null values and then adds
 * a carType code.
 */
package com.cysaro.passenger.data.order;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cysaro.network.Result;
import com.cysaro.passenger.api.OrderApi;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.entity.CancelEntity;
import com.cysaro.passenger.data.entity.CarTypeEntity;
import com.cysaro.passenger.data.entity.CommentEntity;
import com.cysaro.passenger.data.entity.DriverEntity;
import com.cysaro.passenger.data.entity.OrderEntity;
import com.cysaro.passenger.data.entity.ResourcesEntity;
import com.cysaro.passenger.data.entity.RouteEntity;
import com.cysaro.passenger.data.entity.WaitEntity;
import com.cysaro.passenger.data.params.SaveOrderParam;
import com.cysaro.passenger.module.vo.CostVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 订单详情按订单号缓存，refreshOrder 和取消让下一次 getDetail 重新请求
 */
@Singleton
public class OrderRepository {

    private final OrderApi mOrderApi;
    /**
     * Cache of order details keyed by order id; entries are added only in getDetail and removed
     * only through refreshOrder.
     */
    private final Map<String, OrderEntity> mOrders = new HashMap<>();

    @Inject
    public OrderRepository(OrderApi orderApi) {
        mOrderApi = orderApi;
    }

    public Observable<OrderEntity> getDetail(CarType carType, String orderId) {
        OrderEntity order = mOrders.get(orderId);
        // On a hit the cached instance is emitted as is; on a miss nothing is stored until the API
        // observable is subscribed and emits. An error caches nothing, so the next call retries,
        // and two lookups started before either completes both reach the network.
        return order != null ? Observable.just(order)
                : mOrderApi.getDetail(orderId).doOnNext(entity -> mOrders.put(orderId, entity));
    }

    public void refreshOrder(String orderId) {
        mOrders.remove(orderId);
    }

    public Observable<String> cancelOrder(String orderId, String reason) {
        // doOnNext runs only when the server call emits, so a failed cancel leaves the cached
        // detail in place.
        return mOrderApi.cancelOrder(orderId, reason).doOnNext(s -> refreshOrder(orderId));
    }

    public Observable<String> autoCancel(String orderId, String reason) {
        return mOrderApi.autoCancel(orderId, reason).doOnNext(s -> refreshOrder(orderId));
    }

    public Observable<OrderEntity> recall(CarType carType, String orderId) {
        // Invalidates the cached detail, so the next getDetail fetches the recalled order's state
        // instead of the earlier one.
        return mOrderApi.recall(CarType.getType(carType), orderId).doOnNext(s -> refreshOrder(orderId));
    }

    public Observable<List<CarTypeEntity>> listCarLevel(CarType carType, String adCode, int orderType) {
        return mOrderApi.listCarLevel(CarType.getType(carType), adCode, orderType);
    }

    public Observable<Result<CostVO>> valuation(CarType carType, HashMap<String, Object> map) {
        // Copies the caller's map without null entries and leaves the original untouched; carType
        // is added after filtering, so it replaces any carType key the caller supplied.
        Map<String, Object> fields = fields(map);
        fields.put("carType", CarType.getType(carType));
        return mOrderApi.valuation(fields);
    }

    public Observable<OrderEntity> createSpecialOrder(SaveOrderParam param) {
        // fastjson turns the bean into a JSONObject through its getters, so the rental or
        // special-order fields that were left null, such as destLat, are dropped by fields before
        // sending.
        Map<String, Object> fields = fields((JSONObject) JSON.toJSON(param));
        fields.put("carType", CarType.getType(CarType.SPECIAL));
        return mOrderApi.createOrder(fields);
    }

    public Observable<List<ResourcesEntity>> listTypeTime(CarType carType, String adCode, String carLevelUuid) {
        return mOrderApi.listTypeTime(CarType.getType(carType), adCode, carLevelUuid);
    }

    public Observable<Result<CostVO>> valuateRental(CarType carType, String fareRuleUuid) {
        return mOrderApi.valuateRental(CarType.getType(carType), fareRuleUuid);
    }

    public Observable<OrderEntity> createRentalOrder(SaveOrderParam param) {
        Map<String, Object> fields = fields((JSONObject) JSON.toJSON(param));
        // Sends the same carType code that createSpecialOrder uses, whatever type the caller is
        // working with.
        fields.put("carType", CarType.getType(CarType.SPECIAL));
        return mOrderApi.createRentalOrder(fields);
    }

    public Observable<CancelEntity> getCancelDesc(String orderId) {
        return mOrderApi.getCancelDesc(orderId);
    }

    public Observable<String> cancelConfirmOrder(String orderId, String reason) {
        return mOrderApi.cancelConfirmOrder(orderId, reason).doOnNext(s -> refreshOrder(orderId));
    }

    /**
     * 行程：进行中与已完成的订单
     */
    public Observable<RouteEntity> listOrder() {
        return mOrderApi.listOrder();
    }

    public Observable<DriverEntity> getDriver(String driverUuid) {
        return mOrderApi.getDriver(driverUuid);
    }

    public Observable<WaitEntity> getWaitFare(String orderId) {
        return mOrderApi.getWaitFare(orderId);
    }

    public Observable<String> complaint(String orderId, String content) {
        return mOrderApi.complaint(orderId, content);
    }

    public Observable<CommentEntity> getComplaint(String orderId) {
        return mOrderApi.getComplaint(orderId);
    }

    /**
     * 表单不收空值：去掉值为 null 的项
     */
    private static Map<String, Object> fields(Map<String, Object> map) {
        // Example: {a=1, b=null} yields {a=1}; an empty input yields an empty map, to which
        // callers then add carType.
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                fields.put(entry.getKey(), entry.getValue());
            }
        }
        return fields;
    }
}
