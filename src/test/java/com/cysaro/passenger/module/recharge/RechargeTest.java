/*
 * Walks through a recharge against the local stand server. The test picks the first offered amount
 * and presses charge. It then expects the payment to end unpaid, the button to come back, the
 * screen to stay open and the wallet balance to stay at zero.
 */
package com.cysaro.passenger.module.recharge;

import static com.cysaro.passenger.module.AccountTestUtil.clickRow;
import static com.cysaro.passenger.module.AccountTestUtil.count;
import static com.cysaro.passenger.module.AccountTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.module.AccountTestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Before
    public void setUp() {
        AccountTestUtil.startServerAndLogin();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void rechargeEndsUnpaidAndButtonIsEnabledAgain() {
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView amounts = (RecyclerView) activity.findViewById(R.id.rv_money);
        View charge = activity.findViewById(R.id.btn_charge);
        // The amount rows come from the server, so the list is empty until that load lands; until
        // a row is picked the charge button stays disabled.
        waitFor(() -> count(amounts) > 0);
        assertFalse(charge.isEnabled());
        clickRow(amounts, 0);
        assertTrue(charge.isEnabled());

        // Checked before the looper runs again, which may already deliver the server's answer.
        ShadowLooper.idleMainLooper();
        charge.performClick();
        // While the request is pending the button is not clickable, which blocks a second charge.
        assertFalse(charge.isClickable());
        // Clickable again means the attempt has ended; the screen has not finished, so the payment
        // did not go through.
        waitFor(charge::isClickable);
        assertFalse(activity.isFinishing());
        // The balance is read straight from the passengers repository with a blocking call; the
        // delta of 0 makes 0 the only accepted value.
        assertEquals(0, Application.getAppComponent().passengersRepository().getWallet().toBlocking().single().getBalance(), 0);
    }
}
