/*
 * Checks that tapping exchange with no code entered shows the prompt toast and prints nothing to
 * System.out while the screen runs.
 */
package com.cysaro.passenger.module.exchange;

import static com.cysaro.passenger.module.AccountTestUtil.click;
import static org.junit.Assert.assertEquals;

import com.cysaro.passenger.R;
import com.cysaro.passenger.module.AccountTestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    @Before
    public void setUp() {
        AccountTestUtil.startServerAndLogin();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void emptyCodeIsRefusedBeforeAnyRequest() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Output is captured with auto-flush, so anything printed during the tap, such as request
        // logging, makes the log non-empty.
        System.setOut(new PrintStream(log, true));
        try {
            ExchangeActivity activity = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
            click(activity.findViewById(R.id.tv_exchange));
            // The sleep gives any background request time to start and print before the log is
            // checked.
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
            assertEquals("", log.toString());
        } finally {
            // Restored in finally so that later tests print normally even after a failure.
            System.setOut(out);
        }
    }
}
