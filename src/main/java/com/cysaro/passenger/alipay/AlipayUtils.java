/*
 * Runs an Alipay payment off the main thread and reports the outcome as a PayEvent on the default
 * EventBus instead of returning it. The singleton's context is overwritten on every getInstance
 * call, so pay uses the context passed last. That context must be an Activity, or the cast fails
 * before any request.
 */
package com.cysaro.passenger.alipay;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.socks.library.KLog;
import com.cysaro.passenger.event.PayEvent;
import com.cysaro.utils.RxUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import rx.Observable;

/**
 * 支付宝支付，结果以 PayEvent 发出：1 成功，2 失败，3 取消
 */
public class AlipayUtils {
    private static final String RESULT_SUCCESS = "9000";
    private static final String RESULT_CANCEL = "6001";

    private static AlipayUtils mInstance;
    private Context mContext;

    public static AlipayUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AlipayUtils();
        }
        mInstance.mContext = context;
        return mInstance;
    }

    /** orderInfo 为服务端签好的订单串；PayTask 会阻塞，放在 io 线程 **/
    public void pay(String orderInfo) {
        Activity activity = (Activity) mContext;
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .compose(RxUtil.<Map<String, String>>applySchedulers())
                .subscribe(result -> {
                    String status = result.get("resultStatus");
                    // Only resultStatus is read. RESULT_SUCCESS gives 1 and RESULT_CANCEL gives 3;
                    // any other value, including a missing status, gives 2.
                    int type = RESULT_SUCCESS.equals(status) ? 1 : RESULT_CANCEL.equals(status) ? 3 : 2;
                    EventBus.getDefault().post(new PayEvent(type));
                }, throwable -> {
                    KLog.e(throwable);
                    // An exception during payment is also posted as failure 2, so subscribers hear
                    // about it just like a declined payment.
                    EventBus.getDefault().post(new PayEvent(2));
                });
    }
}
