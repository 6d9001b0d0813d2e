/*
 * End-to-end checks of the special-car home flow. Each test opens a HomeScreen, and most set a
 * destination with bookTo so the confirm panel shows an estimate. The test then calls a car or
 * changes an option and compares what the panel showed with what the Server stored, read back
 * through currentOrder or, for the car level, through the driver order list in orderedLevel. The
 * cases cover the estimate against the order fare, the booking-tab and rental level choices,
 * remarks, booking time, a driver accept through the socket service, a cancel while waiting,
 * repeated no-driver prompts and a refused second order.
 */
package com.cysaro.passenger.module.home.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.data.entity.OrderEntity;
import com.cysaro.passenger.data.params.SaveOrderParam;
import com.cysaro.passenger.module.detail.OrderDetailActivity;
import com.cysaro.passenger.module.sendword.SendWordActivity;
import com.cysaro.passenger.module.sendword.adapter.SendWordAdapter;
import com.cysaro.passenger.service.socket.SocketService;
import com.cysaro.passenger.view.SelectModel;
import com.cysaro.utils.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpecialBookingTest {

    /**
     * Both fields are set afresh for each test in setUp.
     */
    private HomeScreen mHome;
    private AppComponent mApp;

    @Before
    public void setUp() {
        mHome = HomeScreen.open();
        mApp = Application.getAppComponent();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    /** Sets the destination as the address picker does and comes back to the estimate. */
    private void bookTo(String title, double lat, double lng) {
        // Setting the destination in the repository and then returning home has the same effect as
        // a picker result; waitForFare fails after 20 s if no estimate appears.
        mApp.addressRepository().setDestAddress(address(title, lat, lng));
        mHome.returnHome();
        mHome.waitForFare();
    }

    private String fare(int panel) {
        return mHome.text(panel, R.id.tv_cost);
    }

    private void tab(int panel, int tabs, int position) {
        // Pauses 100 ms before and after the tap so the tab strip is laid out and the work the tab
        // starts has run.
        HomeScreen.idle(100);
        ((ViewGroup) mHome.find(panel, tabs)).getChildAt(position).performClick();
        HomeScreen.idle(100);
    }

    /** The car level of the passenger's order, as the driver's order list gives it; null before one exists. */
    private static String orderedLevel() {
        try (InputStream in = new URL(ApiConfig.getHost() + "/driver/orders").openStream()) {
            // Reads the data array from the driver order list.
            JSONArray orders = JSON.<JSONObject>parseObject(in, JSONObject.class).getJSONArray("data");
            // Only the first entry is read; null while the list is empty, so callers can poll
            // until an order exists.
            return orders.isEmpty() ? null : orders.getJSONObject(0).getString("levelUuid");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private OrderEntity currentOrder() {
        return mApp.orderRepository().getDetail(null, mApp.homeUIManager().getCurrentOrderId()).toBlocking().first();
    }

    /** The order's fare less its coupon, as the panel shows an estimate. */
    private static String paidText(OrderEntity order) {
        // A null coupon counts as 0; a total of 30.5 with a 10 coupon gives 20.5, shown as
        // "约20.5元" with one decimal.
        double paid = order.getTotalFare() - (order.getCouponFare() == null ? 0 : order.getCouponFare());
        return "约" + String.format(Locale.CHINA, "%.01f", paid) + "元";
    }

    private void callCar() {
        mHome.click(R.id.rl_confirm_lay, R.id.tv_confirm_call_taxi);
        // The waiting panel appearing marks that the order was created.
        HomeScreen.waitFor(() -> mHome.shown(R.id.rl_waiting_lay));
    }

    @Test
    public void estimateThenCallCreatesOrderAndWaits() {
        bookTo("北京南站", 39.8652, 116.3786);
        // The estimate is read before calling the car, so it can be compared with the stored
        // order.
        String fare = fare(R.id.rl_confirm_lay);

        callCar();
        OrderEntity order = currentOrder();
        assertEquals("北京南站", order.getDestAddress());
        assertTrue(order.getTotalFare() > 0);
        // The estimate shown must equal the stored fare less its coupon.
        assertEquals(paidText(order), fare);
    }

    @Test
    public void bookingTabRelistShowsTheCarTypeItPricesAndOrders() {
        bookTo("北京南站", 39.8652, 116.3786);
        String economy = fare(R.id.rl_confirm_lay);
        SelectModel models = (SelectModel) mHome.find(R.id.rl_confirm_lay, R.id.select_model);
        models.setCurrentItem(2);
        // Moving to item 2 changes the estimate; waiting for the change makes sure it has been
        // applied before switching tabs.
        HomeScreen.waitFor(() -> !fare(R.id.rl_confirm_lay).equals(economy));

        tab(R.id.rl_confirm_lay, R.id.stl_taxi_confirm_booking_tab, 1);
        // After the booking tab is chosen, the estimate returns to the economy value, so the level
        // list has been reset.
        HomeScreen.waitFor(() -> fare(R.id.rl_confirm_lay).equals(economy));
        mHome.click(R.id.rl_confirm_lay, R.id.tv_confirm_call_taxi);
        HomeScreen.waitFor(() -> orderedLevel() != null);
        // The ordered level must match the selected item plus one; item 0 gives "level-1".
        assertEquals("level-" + (models.getCurrentItem() + 1), orderedLevel());
    }

    @Test
    public void rentalPackagePickShowsTheLevelAndPackageOrdered() {
        // Position 3 of the home tabs opens the rental panel.
        tab(R.id.rl_home_lay, R.id.tl_home_tab, 3);
        HomeScreen.waitFor(() -> mHome.text(R.id.ll_rent_lay, R.id.tv_time_type).equals("经济型 4小时40公里"));
        SelectModel models = (SelectModel) mHome.find(R.id.ll_rent_lay, R.id.select_model);
        models.setCurrentItem(1);
        HomeScreen.waitFor(() -> mHome.text(R.id.ll_rent_lay, R.id.tv_time_type).startsWith("舒适型"));

        mHome.click(R.id.ll_rent_lay, R.id.rl_time_type);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((NumberPicker) wheel.findViewById(R.id.np_wheel)).setValue(1);
        wheel.findViewById(R.id.tv_wheel_confirm).performClick();
        // The pick re-lists the levels that offer the 8-hour package; comfort is the first of them.
        HomeScreen.waitFor(() -> mHome.text(R.id.ll_rent_lay, R.id.tv_time_type).equals("舒适型 8小时80公里"));
        // Gives the fare for the new package time to update before it is read.
        HomeScreen.idle(300);
        String fare = fare(R.id.ll_rent_lay);
        mHome.click(R.id.ll_rent_lay, R.id.tv_confirm_call);
        HomeScreen.waitFor(() -> mApp.homeUIManager().getCurrentOrderId() != null);
        // level-2 matches comfort, the first level offering the 8-hour package.
        assertEquals("level-2", orderedLevel());
        OrderEntity order = currentOrder();
        assertEquals(paidText(order), fare);
    }

    @Test
    public void wordsForTheDriverAreTheOrdersRemark() {
        bookTo("北京南站", 39.8652, 116.3786);
        mHome.click(R.id.rl_confirm_lay, R.id.tv_send_word);
        SendWordActivity words = mHome.started(SendWordActivity.class);
        RecyclerView tags = (RecyclerView) words.findViewById(R.id.rv_tag);
        // Waits until the tags are loaded and the first row is bound, so its holder is not null.
        HomeScreen.waitFor(() -> tags.getAdapter().getItemCount() > 0 && tags.findViewHolderForAdapterPosition(0) != null);
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) words.findViewById(R.id.et_word)).setText("请在东门等");
        words.findViewById(R.id.tv_confirm).performClick();
        // The tag name is read from the adapter's list, so the expected text does not depend on
        // the row layout.
        String tag = ((SendWordAdapter) tags.getAdapter()).getList().get(0).getTagName();

        callCar();
        OrderEntity order = currentOrder();
        // The remark joins the tag and the typed words with a full-width comma.
        assertEquals(tag + "，请在东门等", order.getRemark());
    }

    @Test
    public void bookingTimeBeforeTheEarliestIsShownAsTheTimeBooked() {
        bookTo("北京南站", 39.8652, 116.3786);
        tab(R.id.rl_confirm_lay, R.id.stl_taxi_confirm_booking_tab, 1);
        mHome.click(R.id.rl_confirm_lay, R.id.ll_confirm_booking_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Sets all three pickers to their first value.
        for (int id : new int[]{R.id.np_day, R.id.np_hour, R.id.np_minute}) ((NumberPicker) picker.findViewById(id)).setValue(0);
        picker.findViewById(R.id.tv_time_confirm).performClick();
        HomeScreen.idle(100);
        // The shown time must equal the booking time the manager stored, formatted the same way.
        assertEquals(DateUtil.timeStampToString4Booking(mApp.homeUIManager().getBookingTime()),
                mHome.text(R.id.rl_confirm_lay, R.id.tv_confirm_booking_time));
    }

    @Test
    public void driverAcceptOpensOrderDetail() throws Exception {
        // The socket service is created so the app can receive the accept; finally destroys it
        // even when an assertion fails.
        ServiceController<SocketService> socket = Robolectric.buildService(SocketService.class).create();
        try {
            bookTo("北京南站", 39.8652, 116.3786);
            callCar();
            HomeScreen.driver("accept", mApp.homeUIManager().getCurrentOrderId());
            // Peeking waits without taking the intent; getNextStartedActivity then takes it for
            // the check.
            HomeScreen.waitFor(() -> shadowOf(mHome.activity).peekNextStartedActivity() != null);
            assertEquals(OrderDetailActivity.class.getName(),
                    shadowOf(mHome.activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            socket.destroy();
        }
    }

    @Test
    public void cancelWhileWaitingReturnsHome() {
        bookTo("北京南站", 39.8652, 116.3786);
        callCar();
        String orderId = mApp.homeUIManager().getCurrentOrderId();
        mHome.click(R.id.rl_waiting_lay, R.id.tv_cancel_order);
        clickDialogButton("不等了");
        HomeScreen.waitFor(() -> mHome.shown(R.id.rl_home_lay));
        mApp.orderRepository().refreshOrder(orderId);
        // Refreshes before reading so the main status reflects the cancel.
        assertEquals(5, (int) mApp.orderRepository().getDetail(null, orderId).toBlocking().first().getMainStatus());
    }

    @Test
    public void aSecondNoDriverPromptCountsDownOnItsOwn() {
        bookTo("北京南站", 39.8652, 116.3786);
        callCar();
        // The special-car panel is the fragment in fl_bottom_container.
        SpecialHomeFragment panel = (SpecialHomeFragment) mHome.activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_bottom_container);
        panel.showNoResponse();
        HomeScreen.idle(3000);
        // The first prompt was shown at 0 s and the second at about 3 s; the next 3.5 s idle ends
        // near 6.5 s, between the two end times.
        panel.showNoResponse();
        // The first prompt's countdown would end now, at 5 s, and cancel the order; the second runs to 8 s.
        HomeScreen.idle(3500);
        assertTrue(mHome.shown(R.id.rl_waiting_lay));
    }

    @Test
    public void refusedOrderShowsServerMessage() {
        // An unfinished order is created first, so the next call is refused.
        mApp.orderRepository().createSpecialOrder(SaveOrderParam.createFrom(address("国贸大厦", 39.90872, 116.46074),
                address("北京站", 39.90284, 116.42716), false, 0, 0, null, null, null, "level-1", 3.0, 15.0,
                "110105", 10, 116.46, 39.91, 15.0, null, null)).toBlocking().first();
        bookTo("北京南站", 39.8652, 116.3786);
        mHome.click(R.id.rl_confirm_lay, R.id.tv_confirm_call_taxi);
        // The loading dialog shows first; the refusal comes in a dialog of its own.
        HomeScreen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您有一个未完成的订单"));
        // The confirm panel stays visible, meaning no waiting state was entered.
        assertTrue(mHome.shown(R.id.rl_confirm_lay));
    }

    private static void clickDialogButton(String label) {
        HomeScreen.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Finds the button by its label anywhere in the dialog's view tree.
        View button = find(dialog.getWindow().getDecorView(), label);
        button.performClick();
        HomeScreen.idle(100);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals label, or null if there
     * is none.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Joins all texts depth-first, with a newline after each child, so callers can test with
     * contains.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return out.toString();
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
