/*
 * One Robolectric test logs in, posts eleven notices through the server's admin call and opens the
 * message list. It checks that an unlinked row opens nothing. It then loads the next page and
 * checks that the linked notice, posted first, appears at row 10 and opens the web page with its
 * link and title.
 */
package com.cysaro.passenger.module.message;

import static com.cysaro.passenger.module.AccountTestUtil.clickRow;
import static com.cysaro.passenger.module.AccountTestUtil.count;
import static com.cysaro.passenger.module.AccountTestUtil.waitFor;
import static com.cysaro.passenger.module.detail.OrderDetailTest.started;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.module.AccountTestUtil;
import com.cysaro.passenger.module.web.H5Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void messagesPageAndALinkedOneOpensItsPage() {
        AccountTestUtil.startServerAndLogin();
        // The link points at the app's configured host, so it matches the extra read back below.
        String link = ApiConfig.getHost() + "/h5/activity_center";
        // The admin call takes a form-style body; only this notice carries a link.
        AccountTestUtil.admin("admin/notice", "title=春节活动&message=充值有礼&link=" + link);
        for (int i = 1; i <= 10; i++) AccountTestUtil.admin("admin/notice", "title=通知" + i + "&message=内容" + i);

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.x_recycler_view);
        waitFor(() -> count(list) == 10);
        clickRow(list, 0);
        // peekNextStartedActivity leaves the queue unchanged; null means clicking a row without a
        // link started nothing.
        assertEquals(null, org.robolectric.Shadows.shadowOf(messages).peekNextStartedActivity());

        AccountTestUtil.loadMoreRejected(messages);
        list.scrollToPosition(9);
        waitFor(() -> list.findViewHolderForAdapterPosition(9) != null);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The test expects twelve counted rows once the second page arrives.
        waitFor(() -> count(list) == 12);
        list.scrollToPosition(10);
        waitFor(() -> list.findViewHolderForAdapterPosition(10) != null);
        assertEquals("春节活动", ((TextView) list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.tv_title)).getText().toString());
        clickRow(list, 10);
        H5Activity page = started(messages, H5Activity.class);
        // The web page receives the notice's link and title as the URL and TITLE extras.
        assertEquals(link, page.getIntent().getStringExtra("URL"));
        assertEquals("春节活动", page.getIntent().getStringExtra("TITLE"));
    }
}
