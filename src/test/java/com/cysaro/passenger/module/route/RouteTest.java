/*
 * Checks the trip list using helpers from OrderDetailTest. It creates one paid, finished trip and
 * one order a driver has accepted. The test expects the list to show the ongoing order first and
 * the finished trip second, each under its own header. Tapping either row has to open the order
 * detail screen with that order's id.
 */
package com.cysaro.passenger.module.route;

import static com.cysaro.passenger.module.AccountTestUtil.click;
import static com.cysaro.passenger.module.AccountTestUtil.count;
import static com.cysaro.passenger.module.AccountTestUtil.waitFor;
import static com.cysaro.passenger.module.detail.OrderDetailTest.order;
import static com.cysaro.passenger.module.detail.OrderDetailTest.started;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysaro.passenger.R;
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
public class RouteTest {

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void tripsShowUnderTheirHeadersAndOpenTheirDetail() {
        AccountTestUtil.startServerAndLogin();
        // The returned ids are kept so that the ORDER_ID extra of each detail screen can be
        // matched against them later.
        String done = OrderDetailTest.paidTrip(0);
        String doing = order(0, "accept");

        RouteActivity route = Robolectric.buildActivity(RouteActivity.class).setup().get();
        RecyclerView list = (RecyclerView) route.findViewById(R.id.recycler_view);
        // A count of two is not enough: row 1 also needs a bound view holder, or its itemView
        // below would be null.
        waitFor(() -> count(list) == 2 && list.findViewHolderForAdapterPosition(1) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView, second = list.findViewHolderForAdapterPosition(1).itemView;
        // Header and status are joined with a space so that one assertion covers both texts of a
        // row.
        assertEquals("进行中 等待接驾", text(first, R.id.tv_header) + " " + text(first, R.id.tv_status));
        assertEquals("已完成的行程 待评价", text(second, R.id.tv_header) + " " + text(second, R.id.tv_status));

        click(second.findViewById(R.id.ll_route));
        // started builds the detail activity from the intent the route screen fired. Each click
        // below is followed by its own started call, so each intent is read once.
        OrderDetailActivity detail = started(route, OrderDetailActivity.class);
        assertEquals(done, detail.getIntent().getStringExtra("ORDER_ID"));
        click(first.findViewById(R.id.ll_route));
        assertEquals(doing, started(route, OrderDetailActivity.class).getIntent().getStringExtra("ORDER_ID"));
    }

    /**
     * Returns the text of the TextView with the given id inside one list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
