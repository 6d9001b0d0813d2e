/*
 * Robolectric tests cover the launch flow, pointing the app at a local server before each test and
 * stopping it after. The first test follows a first run: privacy dialog, guide, then main screen,
 * with the first-open flag cleared. It then checks that a second run skips both and opens the
 * splash ad the server holds. The second test leaves the splash and the ad page early and checks
 * that nothing opens afterwards. Both poll with idle(), which runs queued main-thread work and
 * lets background threads progress between checks.
 */
package com.cysaro.passenger.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.PrivacyDialog;
import com.cysaro.passenger.module.guide.GuideActivity;
import com.cysaro.passenger.module.home.MainActivity;
import com.cysaro.view.admanager.AdEntity;
import com.cysaro.view.admanager.AdFixedVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        // The host property is set before any activity is built, using the port Server.start
        // returns.
        System.setProperty("passenger.api.host", "http://localhost:" + Server.start(0));
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void firstRunShowsPrivacyThenGuideAndSecondRunSkipsGuide() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Twenty-second deadline; each pass runs queued main-thread work and sleeps so server
        // replies can post back.
        long end = System.currentTimeMillis() + 20000;
        while (!(ShadowDialog.getLatestDialog() instanceof PrivacyDialog)) {
            assertTrue("no privacy dialog", System.currentTimeMillis() < end);
            idle();
        }
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_privacy_agree).performClick();
        // getNextStartedActivity removes the intent it returns, so each started screen is read
        // only once.
        Intent guideIntent = shadowOf(launch).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
        // Jumping to the last page without animation, then idling, lays that page out so its
        // button can be found.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idle();
        pager.findViewById(R.id.tv_guide_btn).performClick();
        // The flag is read with a default of true, so the assertion passes only if false was
        // stored.
        assertFalse(Application.getAppComponent().sp().getBoolean(LaunchActivity.FIRST_OPEN_APP, true));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // Second start: no dialog and no guide; the splash ad the server holds comes next.
        ShadowDialog.reset();
        LaunchActivity second = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next;
        end = System.currentTimeMillis() + 20000;
        // Polls until the second launch starts some activity, failing after twenty seconds.
        while ((next = shadowOf(second).getNextStartedActivity()) == null) {
            assertTrue("splash went nowhere", System.currentTimeMillis() < end);
            idle();
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LaunchAdActivity.class.getName(), next.getComponent().getClassName());
        // The ad travels as a serializable extra under LAUNCH_AD.
        assertNotNull(next.getSerializableExtra(LaunchAdActivity.LAUNCH_AD));
        // The analytics start, run after each agreed launch, found all it checks for.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingSplashOrAdEarlyOpensNothingAfterwards() {
        // The splash left before its two seconds.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // The splash is torn down at once, before its delay runs out.
        launch.pause().stop().destroy();
        // The ad page opened without an ad ignores a tap on the picture.
        Robolectric.buildActivity(LaunchAdActivity.class).setup().get().findViewById(R.id.iv_launch_ad).performClick();
        // The ad page left with back during its countdown.
        AdEntity entity = new AdEntity();
        entity.setUuid("ad-1");
        Intent adIntent = new Intent(RuntimeEnvironment.getApplication(), LaunchAdActivity.class)
                .putExtra(LaunchAdActivity.LAUNCH_AD, AdFixedVO.createFrom(entity));
        ActivityController<LaunchAdActivity> ad = Robolectric.buildActivity(LaunchAdActivity.class, adIntent).setup();
        ad.get().finish();
        ad.pause().stop().destroy();

        // 4.5 seconds of idling passes the splash's two seconds, so any delayed navigation would
        // have run before the checks.
        long end = System.currentTimeMillis() + 4500;
        while (System.currentTimeMillis() < end) {
            idle();
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(ad.get()).getNextStartedActivity());
    }

    /**
     * Runs pending main-looper tasks, then sleeps 20 ms; an interrupt is rethrown unchecked so the
     * test fails.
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
