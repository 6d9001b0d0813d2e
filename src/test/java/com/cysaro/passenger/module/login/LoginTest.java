/*
 * Robolectric tests check the login screen, each starting a local server and a fresh LoginActivity
 * through setUp. One test requests a code, reads the code the server issued and logs in. Another
 * checks the toasts for a missing phone, a short phone and a short code, and that no code was
 * issued. The last checks the request button's countdown and that, after a pause, it resumes from
 * the stored request time. Helpers poll the main looper with 20 ms sleeps, and waitFor fails after
 * twenty seconds.
 */
package com.cysaro.passenger.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.data.user.UserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Eleven digits; the test shows a seven-digit number being rejected.
     */
    private static final String PHONE = "13800138000";

    /**
     * The controller is kept so a test can pause and resume the screen.
     */
    private ActivityController<LoginActivity> mController;
    private LoginActivity mActivity;

    @Before
    public void setUp() {
        System.setProperty("passenger.api.host", "http://localhost:" + Server.start(0));
        mController = Robolectric.buildActivity(LoginActivity.class).setup();
        mActivity = mController.get();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void loginWithIssuedCodeLogsIn() {
        type(R.id.et_login_phone, PHONE);
        click(R.id.tx_login_verify_btn);
        // Server.lastCode stays null until the server has issued a code for that phone.
        waitFor(() -> Server.lastCode(PHONE) != null);
        type(R.id.et_login_verify, Server.lastCode(PHONE));
        click(R.id.btn_login);
        // The screen finishing marks the login reply as handled.
        waitFor(mActivity::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        UserRepository users = Application.getAppComponent().userRepository();
        assertTrue(users.isLogin());
        // getUserInfo is an observable; toBlocking().first() waits for its first value.
        assertEquals(PHONE, users.getUserInfo().toBlocking().first().getMobile());
    }

    @Test
    public void badInputShowsToastAndSendsNothing() {
        // With the phone field empty, the request is refused with a toast.
        click(R.id.tx_login_verify_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(R.id.et_login_phone, "1380013");
        click(R.id.tx_login_verify_btn);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        type(R.id.et_login_phone, PHONE);
        // "123" has three digits, one short of the four the toast asks for.
        type(R.id.et_login_verify, "123");
        click(R.id.btn_login);
        assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());

        // 300 ms of idling gives any stray request time to reach the server before asserting none
        // came.
        idle(300);
        assertNull(Server.lastCode("1380013"));
        assertNull(Server.lastCode(PHONE));
        assertFalse(Application.getAppComponent().userRepository().isLogin());
    }

    @Test
    public void cooldownCountsDownAndResumes() {
        TextView button = (TextView) mActivity.findViewById(R.id.tx_login_verify_btn);
        type(R.id.et_login_phone, PHONE);
        click(R.id.tx_login_verify_btn);
        // Seeing 60 and then 59 proves the count ticks rather than being set once.
        waitFor(() -> "60秒".equals(button.getText().toString()));
        waitFor(() -> "59秒".equals(button.getText().toString()));
        assertFalse(button.isEnabled());

        // Back on the screen 15 s after the request: the wait goes on from the stored request time.
        mController.pause();
        // While paused, the stored request time is moved 15 s back; on resume the wait shows 60 −
        // 15 = 45.
        Application.getAppComponent().userRepository().setLastReqVerifyCode(System.currentTimeMillis() - 15000);
        mController.resume();
        waitFor(() -> "45秒".equals(button.getText().toString()));
        assertFalse(button.isEnabled());
    }

    /**
     * Sets the text directly, with no key events.
     */
    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // ButterKnife's listeners drop a click that follows another within the same frame.
        ShadowLooper.idleMainLooper();
        mActivity.findViewById(id).performClick();
        // Idling after the click runs the work it posted, so toasts and requests can be checked at
        // once.
        ShadowLooper.idleMainLooper();
    }

    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
    }

    /**
     * Polls the condition, failing with "timed out" after twenty seconds.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
