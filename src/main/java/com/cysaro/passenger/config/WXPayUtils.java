/*
 * Sends a WeChat payment request built from a server-issued WechatEntity through the WeChat open
 * SDK. One lazily created instance is reused, and failures detected on the device are reported by
 * posting PayEvent(2) on the default EventBus.
 */
package com.cysaro.passenger.config;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cysaro.passenger.R;
import com.cysaro.passenger.data.entity.WechatEntity;
import com.cysaro.passenger.event.PayEvent;
import com.cysaro.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付：未安装微信或请求未发出时发 PayEvent(2)，支付结果由微信回调
 */
public class WXPayUtils {
    private static WXPayUtils mInstance;
    private Context mContext;

    public static WXPayUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WXPayUtils();
        }
        // Overwritten on every call, so pay uses the context passed last, and the instance keeps
        // holding it.
        mInstance.mContext = context;
        return mInstance;
    }

    public void pay(WechatEntity entity) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, entity.getAppId());
        // The SDK needs the app registered under this id before it can send a request.
        api.registerApp(entity.getAppId());
        if (!api.isWXAppInstalled()) {
            ToastUtil.getInstance().toast(R.string.wechat_not_installed);
            EventBus.getDefault().post(new PayEvent(2));
            return;
        }
        // All seven fields come straight from the server entity; the sign covers them, so none may
        // be changed here.
        PayReq req = new PayReq();
        req.appId = entity.getAppId();
        req.partnerId = entity.getPartnerId();
        req.prepayId = entity.getPrepayId();
        req.packageValue = entity.getPackageValue();
        req.nonceStr = entity.getNonceStr();
        req.timeStamp = entity.getTimeStamp();
        req.sign = entity.getSign();
        // true only means the request reached WeChat; the payment outcome arrives later through
        // WeChat's callback.
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new PayEvent(2));
        }
    }
}
