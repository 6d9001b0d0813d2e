/*
 * One Robolectric test logs in and creates an accepted order. It opens the order's help page from
 * the detail screen, picks two complaint tags and submits them. The submit button's background
 * colour must change once a tag is chosen. The complaint stored on the server must have status 1
 * and contents made of the chosen tag titles. Both the screen just submitted and a rebuilt one
 * must show those contents and the processing status.
 */
package com.cysaro.passenger.module.needhelp;

import static com.cysaro.passenger.module.AccountTestUtil.click;
import static com.cysaro.passenger.module.AccountTestUtil.clickRow;
import static com.cysaro.passenger.module.AccountTestUtil.count;
import static com.cysaro.passenger.module.AccountTestUtil.waitFor;
import static com.cysaro.passenger.module.detail.OrderDetailTest.order;
import static com.cysaro.passenger.module.detail.OrderDetailTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.data.entity.CommentEntity;
import com.cysaro.passenger.module.AccountTestUtil;
import com.cysaro.passenger.module.detail.OrderDetailActivity;
import com.cysaro.passenger.module.detail.OrderDetailTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class NeedHelpTest {

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void complaintFromTheDetailIsSentAndItsStatusShows() {
        AccountTestUtil.startServerAndLogin();
        String id = order(0, "accept");
        OrderDetailActivity detail = OrderDetailTest.detail(id);
        // The button label comes from the loaded order, so the test waits for it before clicking.
        waitFor(() -> text(detail, R.id.tv_detail_btn1).equals("帮助"));
        click(detail.findViewById(R.id.tv_detail_btn1));
        NeedHelpActivity help = started(detail, NeedHelpActivity.class);

        RecyclerView tags = (RecyclerView) help.findViewById(R.id.recycler_view);
        // More than two rows are needed so row 2 exists.
        waitFor(() -> count(tags) > 2);
        // Before any tag is chosen the button wears the grey background.
        assertEquals(GREY, commitColor(help));
        clickRow(tags, 0);
        clickRow(tags, 2);
        assertNotEquals(GREY, commitColor(help));
        click(help.findViewById(R.id.btn_commit));
        waitFor(() -> !text(help, R.id.tv_complaint).isEmpty());
        // The complaint is read back from the repository, blocking for the first value.
        CommentEntity sent = Application.getAppComponent().orderRepository().getComplaint(id).toBlocking().first();
        assertEquals(1, sent.getStatus());
        // Contents join the chosen titles in click order with a full-width comma, e.g. "A，C".
        assertEquals(text(tags.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title) + "，"
                + text(tags.findViewHolderForAdapterPosition(2).itemView, R.id.tv_title), sent.getContents());
        // Right after submitting, the screen shows what a reopened one shows.
        assertEquals(sent.getContents(), text(help, R.id.tv_complaint));
        assertEquals(help.getString(R.string.complain_status_do), text(help, R.id.tv_processing));

        // Rebuilt with the same intent, so it loads the same order's complaint.
        NeedHelpActivity again = Robolectric.buildActivity(NeedHelpActivity.class, help.getIntent()).setup().get();
        waitFor(() -> sent.getContents().equals(text(again, R.id.tv_complaint)));
        assertEquals(again.getString(R.string.complain_status_do), text(again, R.id.tv_processing));
    }

    /** The disabled colour of the state background that the submit button wears. */
    private static final int GREY = 0xFFBDBDBD;

    private static int commitColor(Activity a) {
        // getCurrent picks the drawable for the button's current state; its colour list's default
        // is compared with GREY.
        return ((GradientDrawable) a.findViewById(R.id.btn_commit).getBackground().getCurrent()).getColor().getDefaultColor();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Overload for row views, used on the tag list's items.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
