/*
 * Opens the share page from the side menu and checks the invite link and the two share actions.
 * MenuFragment is hosted alone in a plain FragmentActivity instead of the full home screen. The
 * link must be built from the API host, the share path and the saved login token. Both share
 * buttons must end in their failure toasts, because nothing they need is set up in the test
 * environment.
 */
package com.cysaro.passenger.module.web;

import static com.cysaro.passenger.module.AccountTestUtil.click;
import static com.cysaro.passenger.module.AccountTestUtil.waitFor;
import static com.cysaro.passenger.module.detail.OrderDetailTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.view.View;

import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.module.AccountTestUtil;
import com.cysaro.passenger.module.home.menu.MenuFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void inviteLinkFromTheMenuReachesWeChatAndQQShares() {
        AccountTestUtil.startServerAndLogin();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MenuFragment.newInstance()).commitNow();
        // The phone field becoming visible is taken as the sign that the menu has loaded the
        // logged-in user.
        waitFor(() -> home.findViewById(R.id.tv_menu_phone).getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.tv_menu_share));
        ShareActivity share = started(home, ShareActivity.class);

        String link = shadowOf((WebView) share.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The token is read from the same shared preferences key the login stored it under.
        String token = Application.getAppComponent().sp().getString(UserRepository.TOKEN, null);
        // The link itself is the failure message, so a mismatch shows the full URL; only its start
        // and end are fixed, and the appid value between them is not checked.
        assertTrue(link, link.startsWith(ApiConfig.getHost() + "/yue/share_passenger?appid=") && link.endsWith("&token=" + token));
        click(share.findViewById(R.id.tv_share_wechat));
        // Each toast is read right after its click, so each assertion sees the text that click
        // produced.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        click(share.findViewById(R.id.tv_share_qzone));
        assertEquals("分享失败!", ShadowToast.getTextOfLatestToast());
    }
}
