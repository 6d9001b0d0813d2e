/*
 * Sets up a logged-in passenger on the home screen and offers helpers to drive it. open starts the
 * Server, logs in at fixed coordinates, stores the open-city list and grants location permissions
 * before building MainActivity. The constructor blocks until the origin address shows, so a
 * HomeScreen is ready as soon as it is returned. The other methods find views under a panel root,
 * click with looper idling around the click, follow started activities, post driver calls and poll
 * or idle the main looper. The tests share controller and activity as one instance for the whole
 * test.
 */
package com.cysaro.passenger.module.home.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.data.entity.BusinessEntity;
import com.cysaro.passenger.module.home.MainActivity;
import com.cysaro.passenger.module.launch.LaunchActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stand.server.Server;

/** Test helper: a logged-in passenger on the special-car panel of home, against the server stand-in. */
public class HomeScreen {
    public static final String PHONE = "13800138001";

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    /** Starts the server, logs in, stores the open cities as launch does and opens home. */
    public static HomeScreen open() {
        System.setProperty("passenger.api.host", "http://localhost:" + Server.start(0));
        AppComponent app = Application.getAppComponent();
        app.userRepository().reqVerifyCode(PHONE).toBlocking().first();
        // The login is sent with fixed coordinates near the origin the screen is expected to show.
        app.userRepository().reqLogin(PHONE, Server.lastCode(PHONE), 116.46, 39.91).toBlocking().first();
        String cities = app.commonRepository().getCommonApi().openList().toBlocking().first();
        // The raw JSON is parsed into BusinessEntity objects and stored under the same key launch
        // uses, because home is opened directly without launch.
        app.sp().putList(LaunchActivity.OPEN_CITY_LIST, JSON.parseArray(cities, BusinessEntity.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        // setup() takes the activity through create, start and resume.
        return new HomeScreen(Robolectric.buildActivity(MainActivity.class).setup());
    }

    private HomeScreen(ActivityController<MainActivity> controller) {
        this.controller = controller;
        activity = controller.get();
        // The map centres on the stand-in's location; the panel shows that point, geocoded, as the origin.
        waitFor(() -> text(R.id.rl_home_lay, R.id.tv_home_origin_address).endsWith("国贸大厦"));
    }

    /** Leaves home for a screen it started and comes back, as the return from a picker does. */
    public void returnHome() {
        // Stopping and then restarting runs onRestart and onResume, as coming back from a picker
        // does; idle(100) lets the work posted on resume run.
        controller.pause().stop();
        controller.restart().resume();
        idle(100);
    }

    public View find(int rootId, int id) {
        // Looking the id up inside rootId picks the copy under that panel when several panels
        // share an id such as tv_cost.
        return activity.findViewById(rootId).findViewById(id);
    }

    public String text(int rootId, int id) {
        return ((TextView) find(rootId, id)).getText().toString();
    }

    public boolean shown(int rootId) {
        return activity.findViewById(rootId).getVisibility() == View.VISIBLE;
    }

    public void click(int rootId, int id) {
        ShadowLooper.idleMainLooper();
        find(rootId, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next activity home started, built from the intent it was started with. */
    public <T extends Activity> T started(Class<T> type) {
        // Unlike OrderDetailTest.started this does not wait, so the activity must already have
        // been started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** With a destination set, home enters the confirm panel and shows the estimate. */
    public void waitForFare() {
        // Both conditions are needed: the panel is visible, and its fare text ends in the currency
        // unit.
        waitFor(() -> shown(R.id.rl_confirm_lay) && text(R.id.rl_confirm_lay, R.id.tv_cost).endsWith("元"));
    }

    public static void driver(String call, String orderUuid) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(ApiConfig.getHost() + "/driver/" + call).openConnection();
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            // try-with-resources closes the body stream before the response is read.
            out.write(("orderUuid=" + orderUuid).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode waits for the reply; any status other than 200 fails the test.
        assertEquals(200, conn.getResponseCode());
        conn.disconnect();
    }

    /**
     * Pumps the looper for a span of wall-clock time; idle(100) makes about five passes of 20 ms
     * sleeps.
     */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
    }

    /**
     * Fails with "timed out" after 20 s; each pass runs the looper and then sleeps 20 ms.
     */
    public static void waitFor(BooleanSupplier done) {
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
