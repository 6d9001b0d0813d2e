/*
 * Sets a balance and a coupon count on the local stand server through its admin calls, then checks
 * the wallet screen shows both.
 */
package com.cysaro.passenger.module.wallet;

import static com.cysaro.passenger.module.AccountTestUtil.admin;
import static com.cysaro.passenger.module.AccountTestUtil.waitFor;

import android.widget.TextView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.module.AccountTestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        AccountTestUtil.startServerAndLogin();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void walletShowsBalanceAndCouponCountOfServer() {
        // The server values are set before the activity is built, so its first load already sees
        // them.
        admin("admin/balance", "money=88.5");
        admin("admin/coupon", "count=2");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView money = (TextView) activity.findViewById(R.id.tv_money);
        TextView coupons = (TextView) activity.findViewById(R.id.tv_coupon_count);
        // 新用户注册即有一张新人券
        waitFor(() -> "88.5".equals(money.getText().toString()) && "3张".equals(coupons.getText().toString()));
    }
}
