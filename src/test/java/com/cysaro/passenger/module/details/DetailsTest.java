/*
 * Checks transaction-list paging the same way the coupon test does. Eleven balance calls are made,
 * ten records show first, a rejected load-more leaves the count unchanged, and scrolling to the
 * end then loads the eleventh record.
 */
package com.cysaro.passenger.module.details;

import static com.cysaro.passenger.module.AccountTestUtil.admin;
import static com.cysaro.passenger.module.AccountTestUtil.count;
import static com.cysaro.passenger.module.AccountTestUtil.waitFor;

import android.support.v7.widget.RecyclerView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.module.AccountTestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @Before
    public void setUp() {
        AccountTestUtil.startServerAndLogin();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void transactionsPageThroughSecondPage() {
        // Eleven calls is one more than the first page of ten, so a second page exists.
        for (int i = 0; i < 11; i++) {
            admin("admin/balance", "money=1");
        }
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.x_recycler_view);
        waitFor(() -> count(list) == 10);
        AccountTestUtil.loadMoreRejected(activity);
        AccountTestUtil.scrollToEnd(list);
        waitFor(() -> count(list) == 11);
    }
}
