/*
 * Helpers shared by the account-page Robolectric tests. startServerAndLogin points the API host
 * property at a freshly started local Server and logs PHONE in, so it has to run before any screen
 * under test is built. admin posts form calls for PHONE straight to that host, so a test can seed
 * data without going through the UI. click, clickRow, scrollToEnd and waitFor drive the main
 * looper by hand. loadMoreRejected swaps the stored token to force one failed page load and then
 * puts the real token back.
 */
package com.cysaro.passenger.module;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.data.user.UserRepository;

import com.cysaro.utils.SP;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import stand.server.Server;

/** 账户类页面测试共用：启动服务端替身并登录、运营后台调用、点击与等待 **/
public final class AccountTestUtil {
    public static final String PHONE = "13800138100";

    private AccountTestUtil() {
    }

    public static void startServerAndLogin() {
        // The port that Server.start returns goes into the host property before any repository
        // call below runs.
        System.setProperty("passenger.api.host", "http://localhost:" + Server.start(0));
        UserRepository users = Application.getAppComponent().userRepository();
        // Login needs the code the Server issued for PHONE, so the code request blocks until it
        // completes before Server.lastCode is read.
        users.reqVerifyCode(PHONE).toBlocking().single();
        users.reqLogin(PHONE, Server.lastCode(PHONE), 0, 0).toBlocking().single();
    }

    /** 运营后台调用，如 admin/balance、admin/coupon **/
    public static void admin(String path, String form) {
        try {
            // Every call targets PHONE's account: mobile is put in front of the caller's form, so
            // count=10 is sent as mobile=PHONE&count=10.
            HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.getHost() + "/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("mobile=" + PHONE + "&" + form).getBytes("UTF-8"));
            // Opening and closing the response sends the request and waits for it; an HTTP error
            // status surfaces here as an IOException.
            c.getInputStream().close();
        } catch (IOException e) {
            // Rethrown unchecked so the calling test fails at this call.
            throw new IllegalStateException(e);
        }
    }

    public static void click(View view) {
        // ButterKnife's listeners drop a click that follows another within the same frame.
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void clickRow(RecyclerView list, int position) {
        // Rows are bound asynchronously and findViewHolderForAdapterPosition is null until then,
        // so this waits up to 20 s for the row to exist.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * 以失效的登录做一次加载更多：服务端拒绝，提示出现后恢复登录。之后的加载更多应取回被拒的那一页。
     * 页面的 presenter 是注入到 fragment_container 中 Fragment 的 mPresenter。
     **/
    public static void loadMoreRejected(FragmentActivity activity) {
        SP sp = Application.getAppComponent().sp();
        // The real token is kept so it can be restored once the rejected request has failed.
        String token = sp.getString(UserRepository.TOKEN, null);
        sp.putString(UserRepository.TOKEN, "expired");
        // Cleared so that the wait below sees only the toast this load produces.
        ShadowToast.reset();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        try {
            Field field = fragment.getClass().getDeclaredField("mPresenter");
            field.setAccessible(true);
            Object presenter = field.get(fragment);
            // getMethod finds only public methods, inherited ones included, so loadMore must be
            // public on the presenter's class or one of its supertypes.
            Method loadMore = presenter.getClass().getMethod("loadMore");
            loadMore.setAccessible(true);
            loadMore.invoke(presenter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The token is restored only after the toast appears, that is, after the request has been
        // refused; restoring it earlier could let the request succeed.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        sp.putString(UserRepository.TOKEN, token);
    }

    /** 滑到列表底部并停下，触发加载更多 **/
    public static void scrollToEnd(RecyclerView list) {
        // Scrolls to the last position, for example position 9 when ten items are shown.
        list.scrollToPosition(count(list) - 1);
        ShadowLooper.idleMainLooper();
        // Reports the idle scroll state directly, which is the point at which the list checks
        // whether to load more.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    public static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * Polls with a 20 s deadline and fails with "timed out" when it passes; each pass runs pending
     * main-looper tasks and then sleeps 20 ms so work from background threads can be posted.
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
