package com.cysaro.passenger.data.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.cysaro.passenger.R;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.utils.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AMapManagerTest {

    private Application mContext;
    private SP mSP;
    private AMapManager mManager;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        mSP = new SP(mContext);
        mManager = new AMapManager(mContext);
        // Supplies mSP through a lambda provider, so what getMyLocation stores under KEY_AD_CODE
        // can be read back from mSP.
        AMapManager_MembersInjector.create(() -> mSP).injectMembers(mManager);
    }

    @After
    public void tearDown() {
        // System properties are process-wide. Without clearing them, getLastKnownLocation in a
        // later test would keep using this position.
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
    }

    private <T> TestSubscriber<T> run(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        // Runs what is queued on the main looper, including the client's posted fix, before the
        // subscriber's events are read.
        shadowOf(Looper.getMainLooper()).idle();
        return subscriber;
    }

    @Test
    public void myLocationIsTheSetPositionWithItsAddressAndKeepsTheAdCode() {
        // Passed as strings; the location client parses them with Double.parseDouble, defaulting
        // to the first place's coordinates.
        System.setProperty("amap.location.lat", "31.2310");
        System.setProperty("amap.location.lng", "121.4740");

        TestSubscriber<AMapLocation> subscriber = run(mManager.getMyLocation());

        subscriber.assertCompleted();
        AMapLocation location = subscriber.getOnNextEvents().get(0);
        assertEquals(31.2310, location.getLatitude(), 1e-9);
        // City, ad code and address come from the place nearest 31.2310, 121.4740, and are filled
        // in only when the client option asks for an address.
        assertEquals("上海市", location.getCity());
        assertEquals("310101", location.getAdCode());
        assertTrue(location.getAddress().contains("人民广场"));
        // Besides emitting the fix, getMyLocation writes its ad code to SP and keeps the fix for
        // getLastLocation.
        assertEquals("310101", mSP.getString(AMapManager.KEY_AD_CODE, null));
        assertEquals(121.4740, mManager.getLastLocation().getLongitude(), 1e-9);
    }

    @Test
    public void geocodeSearchGivesTheAddressTitleOfTheNearestPlace() {
        TestSubscriber<AddressEntity> subscriber = run(mManager.geocodeSearch(new LatLng(39.9090, 116.4600)));

        AddressEntity entity = subscriber.getOnNextEvents().get(0);
        assertEquals("建国门外大街1号国贸大厦", entity.getAddressTitle());
        assertEquals("北京市", entity.getCity());
        assertEquals("110105", entity.getAdCode());
        assertEquals(116.4600, entity.getLng(), 1e-9);
    }

    @Test
    public void geocodeSearchFarFromEveryPlaceFailsAsEmpty() {
        // 45.0, 100.0 lies beyond the reach of every place, so no value is emitted. The single
        // error carries the geocode_search_empty string as its message.
        TestSubscriber<AddressEntity> subscriber = run(mManager.geocodeSearch(new LatLng(45.0, 100.0)));

        subscriber.assertNoValues();
        assertEquals(mContext.getString(R.string.geocode_search_empty), subscriber.getOnErrorEvents().get(0).getMessage());
    }

    @Test
    public void searchFindsTheKeywordWithinTheCity() {
        TestSubscriber<List<AddressEntity>> subscriber = run(mManager.search("机场", "上海"));

        List<AddressEntity> entities = subscriber.getOnNextEvents().get(0);
        assertEquals(2, entities.size());
        assertEquals("上海虹桥国际机场", entities.get(0).getAddressTitle());
        assertEquals("上海浦东国际机场", entities.get(1).getAddressTitle());
        assertEquals("上海市", entities.get(1).getCity());
    }

    @Test
    public void routeSearchGivesDistanceAndDurationOfTheDrive() {
        // The two points are about 2.9 km apart in a straight line.
        TestSubscriber<DriveRouteResult> subscriber = run(mManager.routeSearch(
                new LatLonPoint(39.908720, 116.460740), new LatLonPoint(39.902840, 116.427160)));

        DrivePath path = subscriber.getOnNextEvents().get(0).getPaths().get(0);
        // The tolerance is 50 m around 2930 m.
        assertEquals(2930, path.getDistance(), 50);
        // Duration follows from distance at 30 km/h: metres × 3.6 / 30 gives seconds. For example,
        // 2930 × 3.6 / 30 = 351.6 s, with 1 s of tolerance.
        assertEquals(path.getDistance() * 3.6 / 30, path.getDuration(), 1);
    }
}
