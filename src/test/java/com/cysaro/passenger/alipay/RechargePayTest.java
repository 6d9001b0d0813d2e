/*
 * Checks that recharge payment through AlipayUtils and WXPayUtils ends in a PayEvent whose type is
 * not 1 when no wallet or app is present. Each test registers this object on the default EventBus
 * and unregisters it afterwards. The last event is kept in mEvent. The Alipay answer is awaited by
 * polling, while the WeChat answer must already have arrived when pay returns.
 */
package com.cysaro.passenger.alipay;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.config.WXPayUtils;
import com.cysaro.passenger.data.entity.WechatEntity;
import com.cysaro.passenger.event.PayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** 没有支付宝、微信客户端时，充值支付都以未支付结束，充值按钮恢复可点 **/
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargePayTest {
    private PayEvent mEvent;

    @Subscribe
    public void onPayEvent(PayEvent event) {
        // A plain @Subscribe is delivered on the posting thread, and each new event overwrites the
        // previous one.
        mEvent = event;
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void alipayWithoutWalletAnswersUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlipayUtils.getInstance(activity).pay("app_id=1&biz_content={}&sign=x");
        // Polls at most 100 times at 100 ms, about ten seconds. Each round idles the main looper
        // so events posted through the main thread reach onPayEvent. The loop stops as soon as an
        // event arrives.
        for (int i = 0; i < 100 && mEvent == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(mEvent);
        assertNotEquals(1, mEvent.type);
    }

    @Test
    public void wechatWithoutAppAnswersUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WechatEntity entity = new WechatEntity();
        entity.setAppId("wx0");
        WXPayUtils.getInstance(activity).pay(entity);
        // There is no waiting here, so the event must be posted synchronously inside pay.
        assertNotNull(mEvent);
        assertNotEquals(1, mEvent.type);
    }
}
