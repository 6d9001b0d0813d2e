/*
 * Declares Retrofit endpoints for a passenger's wallet and account. These cover paged billing,
 * invoice and account histories, coupons, recharge denominations, WeChat and Alipay recharge, and
 * messages. Paged lists send their page under the form field nowPage.
 */
package com.cysaro.passenger.api;

import com.cysaro.passenger.data.entity.BillingEntity;
import com.cysaro.passenger.data.entity.CouponEntity;
import com.cysaro.passenger.data.entity.DetailsEntity;
import com.cysaro.passenger.data.entity.InvoiceHistoryEntity;
import com.cysaro.passenger.data.entity.MessageEntity;
import com.cysaro.passenger.data.entity.MoneyEntity;
import com.cysaro.passenger.data.entity.WalletEntity;
import com.cysaro.passenger.data.entity.WechatEntity;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface PassengerApi {

    @POST("passenger/wallet")
    Observable<WalletEntity> getWallet();

    @FormUrlEncoded
    @POST("passenger/billing")
    Observable<List<BillingEntity>> listBilling(@Field("billingType") int billingType, @Field("nowPage") int page);

    @FormUrlEncoded
    @POST("passenger/invoiceHistory")
    Observable<List<InvoiceHistoryEntity>> listBillingHistory(@Field("nowPage") int page);

    /**
     * Every map entry becomes a form field; Retrofit rejects a null map, key or value.
     */
    @FormUrlEncoded
    @POST("passenger/invoice")
    Observable<Object> payment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("passenger/couponPay")
    Observable<List<CouponEntity>> couponPay(@Field("carType") int carType, @Field("totalFare") double totalFare);

    @FormUrlEncoded
    @POST("passenger/coupons")
    Observable<List<CouponEntity>> couponList(@Field("nowPage") int page, @Field("status") Integer status);

    @FormUrlEncoded
    @POST("passenger/couponExchange")
    Observable<Object> exchangeCoupon(@Field("code") String code);

    @FormUrlEncoded
    @POST("passenger/denominations")
    Observable<List<MoneyEntity>> getDenominations(@Field("adCode") String adCode);

    @FormUrlEncoded
    @POST("passenger/wxPay")
    Observable<WechatEntity> walletWxPay(@Field("passengerRechargeUuid") String passengerRechargeUuid);

    /**
     * The same recharge id is sent as for WeChat, but the reply arrives as a single String instead
     * of an entity.
     */
    @FormUrlEncoded
    @POST("passenger/aliPay")
    Observable<String> walletAliPay(@Field("passengerRechargeUuid") String passengerRechargeUuid);

    @FormUrlEncoded
    @POST("passenger/messages")
    Observable<List<MessageEntity>> messageList(@Field("nowPage") int page, @Field("adCode") String adCode);

    @FormUrlEncoded
    @POST("passenger/account")
    Observable<List<DetailsEntity>> getAccount(@Field("nowPage") int page);
}
