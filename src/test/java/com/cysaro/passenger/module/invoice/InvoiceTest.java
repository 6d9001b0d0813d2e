/*
 * Robolectric tests drive the invoice screens against the local server, logged in before each test
 * and stopped after it. The first test totals three paid trips on the invoice page and picks two
 * of them in the billing list. It then fills the information form and submits it, checks the
 * single history record, and resumes the billing list to see one trip left. The second test checks
 * that the billing list pages ten rows at a time and shows a month header only on the first row of
 * each month.
 */
package com.cysaro.passenger.module.invoice;

import static com.cysaro.passenger.module.AccountTestUtil.click;
import static com.cysaro.passenger.module.AccountTestUtil.clickRow;
import static com.cysaro.passenger.module.AccountTestUtil.count;
import static com.cysaro.passenger.module.AccountTestUtil.waitFor;
import static com.cysaro.passenger.module.detail.OrderDetailTest.paidTrip;
import static com.cysaro.passenger.module.detail.OrderDetailTest.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cysaro.passenger.R;
import com.cysaro.passenger.module.AccountTestUtil;
import com.cysaro.passenger.module.detail.OrderDetailTest;
import com.cysaro.passenger.module.invoice.billing.BillingActivity;
import com.cysaro.passenger.module.invoice.history.HistoryActivity;
import com.cysaro.passenger.module.invoice.information.InformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Before
    public void setUp() {
        AccountTestUtil.startServerAndLogin();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void twoTripsAreInvoicedWithTheDetailsAndListedInHistory() {
        // Each trip is created paid on the server; kept is expected to be the trip left out when
        // rows 0 and 2 are picked below.
        String first = paidTrip(0), kept = paidTrip(0), third = paidTrip(0);
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        // Sums are added as doubles, then formatted once, so fares 12.5, 8 and 20 give "40.50" for
        // all.
        String all = money(fare(first) + fare(kept) + fare(third)), chosen = money(fare(first) + fare(third));
        // The total arrives from the server asynchronously, so the test waits for any text before
        // comparing it.
        waitFor(() -> !text(invoice.getWindow().getDecorView(), R.id.tv_invoice_money).isEmpty());
        assertEquals(all + "元", text(invoice.getWindow().getDecorView(), R.id.tv_invoice_money));
        click(invoice.findViewById(R.id.ll_journey));
        BillingActivity billing = started(invoice, BillingActivity.class);
        RecyclerView trips = (RecyclerView) billing.findViewById(R.id.x_recycler_view);
        waitFor(() -> count(trips) == 3);
        clickRow(trips, 0);
        // Row 2 is scrolled to before it is clicked, so it has a laid-out row to click.
        trips.scrollToPosition(2);
        clickRow(trips, 2);
        click(billing.findViewById(R.id.btn_next));

        InformationActivity information = started(billing, InformationActivity.class);
        View form = information.getWindow().getDecorView();
        // The phone field is filled from the logged-in account, which marks the form as loaded
        // before the amount is read.
        waitFor(() -> text(form, R.id.et_mobile).equals(AccountTestUtil.PHONE));
        assertEquals(chosen + "元", text(form, R.id.tv_money));
        ((EditText) form.findViewById(R.id.et_header)).setText("北京某某科技有限公司");
        click(form.findViewById(R.id.btn_submit));
        HistoryActivity history = started(information, HistoryActivity.class);
        // Submitting opens the history and closes the form; both must happen before the list is
        // read.
        waitFor(information::isFinishing);

        RecyclerView rows = (RecyclerView) history.findViewById(R.id.x_recycler_view);
        // Row 0's view holder is null until it is laid out, so the wait covers it as well as the
        // count.
        waitFor(() -> count(rows) == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The shown amount is stripped of its unit and reformatted, so "40.5元" compares equal to
        // "40.50".
        assertEquals("北京某某科技有限公司 " + chosen, text(row, R.id.tv_header) + " " + money(Double.parseDouble(text(row, R.id.tv_money).replace("元", ""))));
        // Back from the history, the trip list offers only the trip not invoiced.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(billing);
        // The pause and resume make the billing page reload; with two trips now invoiced, one row
        // remains.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(billing);
        waitFor(() -> count(trips) == 1);
    }

    @Test
    public void billingPagesAndGroupsByMonth() {
        // Forty days back is 3,456,000,000 ms, which overflows an int, hence the long literal; it
        // always lands in an earlier calendar month.
        long lastMonth = System.currentTimeMillis() - 40L * 24 * 3600 * 1000;
        paidTrip(lastMonth);
        paidTrip(lastMonth);
        // The ten current trips fill the first page, so the test expects the two older ones only
        // after loading more.
        for (int i = 0; i < 10; i++) paidTrip(0);
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BillingActivity.class).putExtra("BILLING_TYPE", 1)).setup().get();
        RecyclerView trips = (RecyclerView) billing.findViewById(R.id.x_recycler_view);
        // header reads rows 0 and 1, so both must be laid out first.
        waitFor(() -> count(trips) == 10 && trips.findViewHolderForAdapterPosition(1) != null);
        // Headers are expected as a two-digit month and 月, e.g. "03月" in March.
        SimpleDateFormat month = new SimpleDateFormat("MM月", Locale.CHINA);
        assertEquals(month.format(new Date()), header(trips, 0));
        assertEquals(null, header(trips, 1));

        AccountTestUtil.loadMoreRejected(billing);
        trips.scrollToPosition(9);
        waitFor(() -> trips.findViewHolderForAdapterPosition(9) != null);
        // An idle scroll with the last row on screen is what the test relies on to fetch the next
        // page, taking the count from 10 to 12.
        trips.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> count(trips) == 12);
        trips.scrollToPosition(11);
        waitFor(() -> trips.findViewHolderForAdapterPosition(11) != null);
        // Row 10 opens the earlier month and shows its header; row 11 is in the same month and
        // shows none.
        assertEquals(month.format(new Date(lastMonth)), header(trips, 10));
        assertEquals(null, header(trips, 11));
    }

    private static double fare(String id) {
        return OrderDetailTest.serverOrder(id).getActualFare();
    }

    private static String money(double yuan) {
        return String.format(Locale.CHINA, "%.2f", yuan);
    }

    /** The month header a row shows, or null when it shows none. */
    private static String header(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so callers wait for
        // the row first.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return row.findViewById(R.id.ll_header).getVisibility() == View.VISIBLE ? text(row, R.id.tv_month) : null;
    }

    /**
     * The view must be a TextView or the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
