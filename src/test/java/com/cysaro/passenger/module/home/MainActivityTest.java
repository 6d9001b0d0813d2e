/*
 * Exercises the home screen with its location fixed by system properties and location permissions
 * granted in setUp. One test goes from the splash through the skipped ad to home and checks the
 * geocoded origin, the map centre, the drawer menu and the trip entry. The others check that
 * logged-out taps open login, that car markers match the around query, and that permission is
 * asked for again after a refusal. The file keeps its own click, and a waitFor that returns the
 * first non-null value, each pumping the main looper with 20 ms sleeps.
 */
package com.cysaro.passenger.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.LatLng;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.entity.CarEntity;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.module.launch.LaunchActivity;
import com.cysaro.passenger.module.launch.LaunchAdActivity;
import com.cysaro.passenger.module.login.LoginActivity;
import com.cysaro.passenger.module.route.RouteActivity;
import com.cysaro.passenger.module.vo.CarVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PHONE = "13900139000";

    @Before
    public void setUp() {
        System.setProperty("passenger.api.host", "http://localhost:" + Server.start(0));
        // 国贸大厦, the stand-in's first place.
        System.setProperty("amap.location.lat", "39.90872");
        System.setProperty("amap.location.lng", "116.46074");
        // Granted here for every test; the refusal test denies two of these again before building
        // home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
    }

    @After
    public void tearDown() {
        Server.stop();
        // Cleared so that later test classes do not inherit the fixed location.
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
    }

    @Test
    public void homeFromSplashShowsLocationAndMenu() {
        AppComponent app = Application.getAppComponent();
        // Both first-open flags are set false before the splash is built; the test relies on the
        // splash then starting the ad screen.
        app.sp().putBoolean("first", false);
        app.sp().putBoolean(LaunchActivity.FIRST_OPEN_APP, false);
        UserRepository users = app.userRepository();
        users.reqVerifyCode(PHONE).toBlocking().first();
        // Logged in before the splash, so home opens as a logged-in user.
        users.reqLogin(PHONE, Server.lastCode(PHONE), 0, 0).toBlocking().first();

        // Splash, then its ad, skipped.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // waitFor returns the intent as soon as one has been started.
        Intent adIntent = waitFor(() -> shadowOf(launch).getNextStartedActivity());
        Activity ad = Robolectric.buildActivity(LaunchAdActivity.class, adIntent).setup().get();
        // Tapping the countdown skips the ad.
        click(ad, R.id.tv_launch_count);
        Intent mainIntent = shadowOf(ad).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        TextView origin = (TextView) main.findViewById(R.id.tv_home_origin_address);
        // Returning null keeps the wait going; the view itself is returned only as a non-null
        // signal.
        waitFor(() -> origin.getText().length() > 0 ? origin : null);
        assertEquals("建国门外大街1号国贸大厦", origin.getText().toString());
        LatLng center = ((MapView) main.findViewById(R.id.map_view)).getMap().getCameraPosition().target;
        // A tolerance of 1e-6 degrees accepts only the fixed location set in setUp.
        assertEquals(39.90872, center.latitude, 1e-6);
        assertEquals(116.46074, center.longitude, 1e-6);

        click(main, R.id.img_head_left);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // The drawer slides open over frames; the test draws them (a frame is 16 ms).
        waitFor(() -> {
            // Each pass advances the clock by one 16 ms frame, and computeScroll moves the drawer
            // one step; without these, isDrawerOpen does not become true.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) ? drawer : null;
        });
        View phone = main.findViewById(R.id.tv_menu_phone);
        // Waits until the menu's phone row is visible.
        waitFor(() -> phone.getVisibility() == View.VISIBLE ? phone : null);
        click(main, R.id.tv_menu_trip);
        assertEquals(RouteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutAvatarAndMenuEntryOpenLogin() {
        // No login in this test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.img_head_left);
        // getNextStartedActivity removes the intent from the queue, so the second check sees only
        // the second launch.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.tv_menu_trip);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void carsAroundTheLocationAppearOnTheMap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AMap map = ((MapView) main.findViewById(R.id.map_view)).getMap();
        // The map's own marker list is read by reflection, and the same list object is polled, so
        // markers added later are seen by the loop.
        Field field = AMap.class.getDeclaredField("mMarkers"); // the stand-in's markers
        field.setAccessible(true);
        List<Marker> markers = (List<Marker>) field.get(map);
        TreeSet<String> cars = new TreeSet<>();
        waitFor(() -> {
            for (Marker marker : markers) {
                // Only markers that carry a CarVO count; other markers are skipped.
                if (marker.getObject() instanceof CarVO) {
                    cars.add(((CarVO) marker.getObject()).getCarId());
                    // Each car must lie within 0.008 degrees of the fixed location.
                    assertEquals(39.90872, marker.getPosition().latitude, 0.008);
                    assertEquals(116.46074, marker.getPosition().longitude, 0.008);
                }
            }
            // Null keeps the wait going until at least one car marker exists.
            return cars.isEmpty() ? null : cars;
        });
        TreeSet<String> served = new TreeSet<>();
        // The same around query at the fixed point, passing longitude before latitude.
        for (CarEntity car : Application.getAppComponent().addressRepository()
                .around(CarType.SPECIAL, 116.46074, 39.90872).toBlocking().first()) {
            served.add(car.getUuid());
        }
        // Comparing sets makes marker order and duplicate ids irrelevant.
        assertEquals(served, cars);
    }

    @Test
    public void locationRefusedBeforeIsAskedForAgain() {
        // Denying the permissions while showing a rationale makes them look refused earlier.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home panel checks the permissions 100 ms after it resumes.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    private static void click(Activity activity, int id) {
        // ButterKnife's listeners drop a click that follows another within the same frame.
        idle();
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Returns the first non-null value, failing with "timed out" after 20 s.
     */
    private static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 20000;
        T result;
        while ((result = value.get()) == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
        return result;
    }

    /**
     * One main-looper pass followed by a 20 ms sleep, which gives background threads time to post
     * work.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
