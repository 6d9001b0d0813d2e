package com.cysaro.passenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysaro.passenger.common.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stand.server.Server;

/**
 * Starts the app as a phone does: Robolectric creates the Application from the manifest and this
 * launches the activity of the MAIN/LAUNCHER intent, then follows each screen the app opens, printing
 * its visible texts and writing a screenshot to target/screenshots. A first run agrees to the privacy
 * dialog and pages through the guide as a user would. The server stand-in is started in-process unless -Dpassenger.api.host names
 * a running one. Run it with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final int MAX_SCREENS = 3;

    @Test
    public void start() throws Exception {
        if (System.getProperty("passenger.api.host") == null) {
            System.setProperty("passenger.api.host", "http://localhost:" + Server.start(0));
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int screen = 1; screen <= MAX_SCREENS && intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            Intent next = settle(activity);
            String name = screen + "_" + activity.getClass().getSimpleName();
            show(name, activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(name + "_dialog", dialog.getWindow().getDecorView());
                if (dialog instanceof PrivacyDialog) {
                    dialog.findViewById(R.id.tv_privacy_agree).performClick();
                    next = settle(activity);
                }
                ShadowDialog.reset();
            }
            ViewPager guide = (ViewPager) activity.findViewById(R.id.vp_guide);
            if (next == null && guide != null) {
                guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
                shadowOf(Looper.getMainLooper()).idle();
                guide.findViewById(R.id.tv_guide_btn).performClick();
                next = settle(activity);
            }
            intent = next;
        }
    }

    /**
     * Runs the main looper for a few seconds, while the app's background work comes back, and
     * returns the next screen the activity starts, if any.
     */
    private static Intent settle(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 30 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getPath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
