/*
 * Drives the special-car order detail screen against the local Server. order creates an order for
 * the logged-in passenger through the repository and moves it along with driver calls. detail
 * opens OrderDetailActivity on that order, and started follows the next activity a screen
 * launches. After acting through the UI, each test reads the order back with serverOrder to check
 * what the Server recorded, such as the main status, the cancel reason or the fee.
 */
package com.cysaro.passenger.module.detail;

import static com.cysaro.passenger.module.AccountTestUtil.click;
import static com.cysaro.passenger.module.AccountTestUtil.clickRow;
import static com.cysaro.passenger.module.AccountTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.data.entity.OrderEntity;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.params.SaveOrderParam;
import com.cysaro.passenger.module.AccountTestUtil;
import com.cysaro.passenger.module.cancelorder.CancelActivity;
import com.cysaro.passenger.module.cancelorderreason.CancelOrderReasonActivity;
import com.cysaro.passenger.module.costdetail.CostDetailActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Before
    public void setUp() {
        AccountTestUtil.startServerAndLogin();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    /** A special-car order of the logged-in passenger (booked when departTime > 0), moved along by driver calls. */
    public static String order(long departTime, String... driverCalls) {
        // departTime > 0 decides whether the order is booked; every other argument is fixed, so
        // orders in these tests differ only in the driver calls made on them.
        String id = Application.getAppComponent().orderRepository().createSpecialOrder(SaveOrderParam.createFrom(
                address("国贸大厦", 39.90872, 116.46074), address("北京站", 39.90284, 116.42716), departTime > 0, departTime, 0, null,
                null, null, "level-1", 3.0, 15.0, "110105", 10, 116.46, 39.91, 15.0, null, null))
                .toBlocking().first().getUuid();
        // Driver calls are posted in the order given, each carrying orderUuid; order(0, "accept",
        // "arrive") posts driver/accept and then driver/arrive, and an HTTP error fails the test
        // through admin.
        for (String call : driverCalls) AccountTestUtil.admin("driver/" + call, "orderUuid=" + id);
        return id;
    }

    /** A trip driven to its end and paid. */
    public static String paidTrip(long departTime) {
        // Takes the order through each driver step up to end before marking it paid.
        String id = order(departTime, "accept", "arrive", "start", "end");
        Server.markPaid(id);
        return id;
    }

    public static OrderEntity serverOrder(String id) {
        OrderRepository orders = Application.getAppComponent().orderRepository();
        orders.refreshOrder(id);
        return orders.getDetail(null, id).toBlocking().first();
    }

    public static <T extends Activity> T started(Activity from, Class<T> type) {
        // Peeking leaves the intent queued while waiting; getNextStartedActivity then takes it,
        // and the class check fails the test if a different screen opened first.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent gives the new screen the extras its caller set.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static OrderDetailActivity detail(String id) {
        // The screen reads the car type and order id from these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("CAR_TYPE", CarType.SPECIAL).putExtra("ORDER_ID", id);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void takenOrderShowsDriverAndCancelsWithReason() {
        String id = order(0, "accept");
        OrderDetailActivity detail = detail(id);
        // The tip text is set only once the order has loaded, so it marks the point at which the
        // driver fields can be read.
        waitFor(() -> text(detail, R.id.tv_detail_tip).equals(detail.getString(R.string.on_going_come_over_tip)));
        assertEquals("王师傅", text(detail, R.id.tv_driver_info_name));
        assertTrue(text(detail, R.id.tv_driver_info_car_info).startsWith("京A·D1234"));

        click(detail.findViewById(R.id.tv_detail_btn0));
        // For an order that has been taken, the cancel button first shows a confirm dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sweet_confirm));
        CancelOrderReasonActivity reason = started(detail, CancelOrderReasonActivity.class);
        RecyclerView list = (RecyclerView) reason.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Picks the second reason so that the check below ties the stored reason to a specific
        // row.
        clickRow(list, 1);
        click(reason.findViewById(R.id.tv_btn_submit));
        // Waiting for the screen to finish makes sure the submit has completed before the Server
        // is queried.
        waitFor(reason::isFinishing);
        OrderEntity cancelled = serverOrder(id);
        assertEquals(5, (int) cancelled.getMainStatus());
        // The title of the row that was clicked must equal the stored reason.
        assertEquals(text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title), cancelled.getCancelReason());
    }

    @Test
    public void cancelAfterArrivalShowsTheFee() {
        // After arrival, the same button opens CancelActivity directly, without the confirm dialog
        // of the earlier test.
        String id = order(0, "accept", "arrive");
        OrderDetailActivity detail = detail(id);
        waitFor(() -> text(detail, R.id.tv_detail_tip).equals(detail.getString(R.string.on_going_arrived_tip)));
        click(detail.findViewById(R.id.tv_detail_btn0));
        CancelActivity cancel = started(detail, CancelActivity.class);
        waitFor(() -> text(cancel, R.id.tv_money).equals("5.0元"));
        assertTrue(text(cancel, R.id.tv_desc).contains("5.0元"));
        click(cancel.findViewById(R.id.tv_btn_submit));
        waitFor(cancel::isFinishing);
        // A fresh detail screen is opened to read the cancelled state.
        OrderDetailActivity cancelled = detail(id);
        waitFor(() -> cancelled.findViewById(R.id.ll_detail_cancel).getVisibility() == View.VISIBLE);
        assertEquals("5.0元", text(cancelled, R.id.tv_cost));
        assertEquals("有责取消", text(cancelled, R.id.tv_cancel_msg));
        // The new user's coupon, counted in the estimate, pays no cancel fee.
        click(cancelled.findViewById(R.id.tv_cost_details));
        CostDetailActivity cost = started(cancelled, CostDetailActivity.class);
        waitFor(() -> text(cost, R.id.tv_act_paid).equals("实付：5.00元"));
        assertEquals("总费用：5.00元", text(cost, R.id.tv_total_fare));
        assertEquals("优惠：0.00元", text(cost, R.id.tv_coupon_fare));
    }

    /**
     * Overload for any view root, used on list rows.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Uses the title as both title and address, with a fixed city and ad code.
     */
    static AddressEntity address(String title, double lat, double lng) {
        AddressEntity a = new AddressEntity();
        a.setAddressTitle(title);
        a.setAddress(title);
        a.setCity("北京市");
        a.setAdCode("110105");
        a.setLat(lat);
        a.setLng(lng);
        return a;
    }
}
