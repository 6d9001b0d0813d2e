/*
 * Checks that a driver accepting an order reaches the app as a SocketEvent of type 101. The local
 * stand server is started once for the class and its address is put in a system property. The test
 * logs in with the code the server issued, creates an order through the repository, creates
 * SocketService and registers the test itself on EventBus. It then makes the driver's accept call
 * over HTTP and polls until the event shows up.
 */
package com.cysaro.passenger.service.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.data.entity.OrderEntity;
import com.cysaro.passenger.data.params.SaveOrderParam;
import com.cysaro.passenger.event.SocketEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketServiceTest {

    /**
     * Filled by onSocketEvent, which EventBus calls on the main thread, so it only grows while the
     * main looper runs.
     */
    private final List<SocketEvent> mEvents = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server choose a free port; the chosen port becomes part of the host
        // stored in passenger.api.host.
        System.setProperty("passenger.api.host", "http://localhost:" + Server.start(0));
    }

    @AfterClass
    public static void stopServer() {
        Server.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(SocketEvent event) {
        mEvents.add(event);
    }

    @Test
    public void orderTakenByDriverArrivesAsEvent101() throws Exception {
        AppComponent app = Application.getAppComponent();
        String phone = "13900001111";
        app.userRepository().reqVerifyCode(phone).toBlocking().first();
        // Server.lastCode returns the code the server issued for this phone, so the login succeeds
        // without an SMS.
        app.userRepository().reqLogin(phone, Server.lastCode(phone), 116.46, 39.91).toBlocking().first();
        OrderEntity order = app.orderRepository().createSpecialOrder(SaveOrderParam.createFrom(
                address("国贸大厦", 39.90872, 116.46074), address("北京南站", 39.8652, 116.3786), false, 0, 0,
                null, null, null, "level-1", 12.3, 32.6, "110105", 25, 116.46, 39.91, 42.6, null, null))
                .toBlocking().first();

        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        // Registration comes after the service is created and before the driver acts, so the
        // order-taken event cannot be missed.
        EventBus.getDefault().register(this);
        try {
            EventBus.getDefault().post(new SocketEvent(1));
            driver("accept", order.getUuid());
            SocketEvent taken = null;
            // Polls for up to 20000 ms. Every 50 ms it idles the main looper so that queued
            // MAIN-mode deliveries run, then scans the collected events; if several of type 101
            // arrived, the last one wins.
            for (long end = System.currentTimeMillis() + 20000; taken == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                for (SocketEvent e : mEvents) if (e.type == 101) taken = e;
            }
            assertTrue("no SocketEvent(101) arrived", taken != null);
            // obj1 of the event must carry the uuid of the order that was accepted.
            assertEquals(order.getUuid(), taken.obj1);
        } finally {
            // Unregistering and destroying the service in finally keeps this test object and its
            // socket from outliving a failed run.
            EventBus.getDefault().unregister(this);
            service.destroy();
        }
    }

    /**
     * Builds an address with the title also used as the full address, the city set to 北京市 and the
     * given coordinates.
     */
    private static AddressEntity address(String title, double lat, double lng) {
        AddressEntity a = new AddressEntity();
        a.setAddressTitle(title);
        a.setAddress(title);
        a.setCity("北京市");
        a.setLat(lat);
        a.setLng(lng);
        return a;
    }

    /**
     * Calls the stand server's /driver/<call> endpoint as if a driver had acted. setDoOutput makes
     * the request a POST with the form body orderUuid=<uuid>, and any status other than 200 fails
     * the test.
     */
    private static void driver(String call, String orderUuid) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(ApiConfig.getHost() + "/driver/" + call).openConnection();
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(("orderUuid=" + orderUuid).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, conn.getResponseCode());
        conn.disconnect();
    }
}
