/*
 * Thin pass-through to PassengerApi for wallet, billing history, payment, coupons, recharge
 * denominations, recharge payment and messages. Each method forwards its arguments unchanged and
 * returns the API observable directly. Nothing is cached or transformed, except that couponPay
 * turns a CarType into its numeric code first.
 */
package com.cysaro.passenger.data.passengers;

import com.cysaro.passenger.api.PassengerApi;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.entity.BillingEntity;
import com.cysaro.passenger.data.entity.CouponEntity;
import com.cysaro.passenger.data.entity.DetailsEntity;
import com.cysaro.passenger.data.entity.InvoiceHistoryEntity;
import com.cysaro.passenger.data.entity.MessageEntity;
import com.cysaro.passenger.data.entity.MoneyEntity;
import com.cysaro.passenger.data.entity.WalletEntity;
import com.cysaro.passenger.data.entity.WechatEntity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 钱包、账单、发票、优惠券、充值和消息，都在服务端；列表页码从 1 开始
 */
@Singleton
public class PassengersRepository {

    /**
     * Only dependency, injected once; no other state is kept, so repeated calls always reach the
     * server.
     */
    private final PassengerApi mPassengerApi;

    @Inject
    public PassengersRepository(PassengerApi passengerApi) {
        mPassengerApi = passengerApi;
    }

    public Observable<WalletEntity> getWallet() {
        return mPassengerApi.getWallet();
    }

    /**
     * @param billingType 1 行程，2 充值
     */
    public Observable<List<BillingEntity>> listBilling(int billingType, int page) {
        return mPassengerApi.listBilling(billingType, page);
    }

    public Observable<List<InvoiceHistoryEntity>> listBillingHistory(int page) {
        return mPassengerApi.listBillingHistory(page);
    }

    /**
     * The params map is forwarded as given, nulls included, unlike OrderRepository which strips
     * null values.
     */
    public Observable<Object> payment(HashMap<String, Object> params) {
        return mPassengerApi.payment(params);
    }

    public Observable<List<CouponEntity>> couponPay(CarType carType, double totalFare) {
        // Converts the enum with CarType.getType, the same mapping OrderRepository uses, so both
        // repositories send matching codes.
        return mPassengerApi.couponPay(CarType.getType(carType), totalFare);
    }

    /**
     * @param status 为 null 时取全部
     */
    public Observable<List<CouponEntity>> couponList(int page, Integer status) {
        return mPassengerApi.couponList(page, status);
    }

    public Observable<Object> exchangeCoupon(String code) {
        return mPassengerApi.exchangeCoupon(code);
    }

    public Observable<List<MoneyEntity>> getDenominations(String adCode) {
        return mPassengerApi.getDenominations(adCode);
    }

    /**
     * Both recharge calls take the same recharge id; the WeChat path returns a structured
     * WechatEntity, the Alipay path a plain string.
     */
    public Observable<WechatEntity> walletWxPay(String passengerRechargeUuid) {
        return mPassengerApi.walletWxPay(passengerRechargeUuid);
    }

    public Observable<String> walletAliPay(String passengerRechargeUuid) {
        return mPassengerApi.walletAliPay(passengerRechargeUuid);
    }

    public Observable<List<MessageEntity>> messageList(int page, String adCode) {
        return mPassengerApi.messageList(page, adCode);
    }

    public Observable<List<DetailsEntity>> getAccount(int page) {
        return mPassengerApi.getAccount(page);
    }
}
