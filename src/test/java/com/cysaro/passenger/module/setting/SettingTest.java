/*
 * Checks four screens reached from settings, with a logged-in account on the local stand server.
 * Logout has to end the login and open the login screen. The privacy entry has to load the host's
 * privacy page. Emergency contacts have to be added, listed and deleted. The alarm has to report
 * the shown current address. Robolectric records started activities instead of running them, so
 * each test builds the next activity from the recorded intent itself.
 */
package com.cysaro.passenger.module.setting;

import static com.cysaro.passenger.module.AccountTestUtil.click;
import static com.cysaro.passenger.module.AccountTestUtil.clickRow;
import static com.cysaro.passenger.module.AccountTestUtil.count;
import static com.cysaro.passenger.module.AccountTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.module.AccountTestUtil;
import com.cysaro.passenger.module.login.LoginActivity;
import com.cysaro.passenger.module.web.H5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() {
        AccountTestUtil.startServerAndLogin();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void logoutEndsTheLogin() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sweet_confirm));
        // Both conditions are needed: the login screen can be started before the repository
        // reports the user as logged out.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                && !Application.getAppComponent().userRepository().isLogin());

        // getNextStartedActivity consumes the intent that peekNextStartedActivity above only
        // looked at.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensItsPage() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_privacy));
        H5Activity page = Robolectric.buildActivity(H5Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The expected URL is ApiConfig.getHost() followed by "/h5/privacy". getLastLoadedUrl
        // reads it from the shadow WebView, since nothing is actually loaded.
        assertEquals(ApiConfig.getHost() + "/h5/privacy", shadowOf((WebView) page.findViewById(R.id.wv_h5)).getLastLoadedUrl());
        assertEquals(page.getString(R.string.privacy), ((TextView) page.findViewById(R.id.tv_h5_title)).getText().toString());
    }

    @Test
    public void contactIsAddedListedAndDeleted() {
        SettingPhoneActivity list = Robolectric.buildActivity(SettingPhoneActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_list);
        click(list.findViewById(R.id.ll_add_phone));
        // The add button starts the detail screen for a result, so detail reads the intent from
        // the for-result queue.
        PhoneDetailActivity add = detail(list);
        ((EditText) add.findViewById(R.id.et_name)).setText("妈妈");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900001111");
        click(add.findViewById(R.id.tv_save));
        // Robolectric does not hand a finished activity's result back, so returnTo delivers it to
        // the list, which then shows the saved contact.
        returnTo(list, add);
        waitFor(() -> count(rows) == 1);

        // Tapping the row opens the same detail screen filled with the stored contact, which is
        // why the phone field must match the number saved above.
        clickRow(rows, 0);
        PhoneDetailActivity edit = detail(list);
        assertEquals("13900001111", ((TextView) edit.findViewById(R.id.et_phone)).getText().toString());
        click(edit.findViewById(R.id.tv_delete));
        returnTo(list, edit);
        waitFor(() -> count(rows) == 0);
    }

    @Test
    public void alarmSendsCurrentLocationToServer() {
        // Standard output is captured so the test can find the alarm request's body in what is
        // printed during the run. The original stream is put back in finally, even when an
        // assertion fails.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            CallPoliceActivity activity = Robolectric.buildActivity(CallPoliceActivity.class).setup().get();
            TextView address = (TextView) activity.findViewById(R.id.tv_address);
            waitFor(() -> address.getText().length() > 0);
            ViewGroup page = (ViewGroup) address.getParent();
            // The label is the view just before the address inside the same parent. A width above
            // zero shows it was laid out, not just set.
            TextView label = (TextView) page.getChildAt(page.indexOfChild(address) - 1);
            assertEquals(activity.getString(R.string.current_position), label.getText().toString());
            assertTrue(label.getWidth() > 0);
            click(activity.findViewById(R.id.tv_call_phone));
            waitFor(() -> log.toString().contains("ALARM"));
            // The JSON field is built from the text currently shown, so the address sent must
            // equal exactly what the screen displays.
            assertTrue(log.toString().contains("\"currentAddress\":\"" + address.getText() + "\""));
        } finally {
            System.setOut(out);
        }
    }

    /**
     * Waits until from has started an activity for a result, takes that recorded intent and builds
     * a PhoneDetailActivity from it.
     */
    private static PhoneDetailActivity detail(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        return Robolectric.buildActivity(PhoneDetailActivity.class, started.intent).setup().get();
    }

    /**
     * Waits for the detail screen to finish, then passes its result code and result intent to the
     * list as if Android had delivered them.
     */
    private static void returnTo(Activity list, PhoneDetailActivity detail) {
        waitFor(detail::isFinishing);
        shadowOf(list).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }
}
