/*
 * Robolectric tests, run in native graphics mode, cover choosing a rider. The first test sets a
 * destination, waits for the fare and enters a rider on the passenger page. It then checks that
 * the booking panel shows the rider and that the placed order carries the rider's name and mobile,
 * while the rent panel's row falls back to its default. The second test checks that the contacts
 * picker opens only after the read-contacts permission is granted. The home screen is driven
 * through the HomeScreen helper.
 */
package com.cysaro.passenger.module.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import android.widget.EditText;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.data.entity.PassengerEntity;
import com.cysaro.passenger.module.AccountTestUtil;
import com.cysaro.passenger.module.home.special.HomeScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PassActivityTest {

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void chosenRiderIsSentWithTheOrder() {
        HomeScreen home = HomeScreen.open();
        AppComponent app = Application.getAppComponent();
        AddressEntity dest = new AddressEntity();
        dest.setAddressTitle("北京南站");
        dest.setCity("北京市");
        dest.setAdCode("110106");
        dest.setLat(39.8652);
        dest.setLng(116.3786);
        // The destination is put straight into the address repository; the test then returns home
        // and waits for the fare before opening the rider page.
        app.addressRepository().setDestAddress(dest);
        home.returnHome();
        home.waitForFare();

        home.click(R.id.rl_confirm_lay, R.id.ll_confirm_person);
        PassActivity pass = home.started(PassActivity.class);
        ((EditText) pass.findViewById(R.id.et_passenger)).setText("张三");
        ((EditText) pass.findViewById(R.id.et_mobile)).setText("13900001234");
        // The header's right button saves the rider and closes the page.
        AccountTestUtil.click(pass.findViewById(R.id.tx_head_right));
        assertTrue(pass.isFinishing());

        home.returnHome();
        // The booking panel's rider row must show the entered name before the taxi is called.
        HomeScreen.waitFor(() -> "张三".equals(home.text(R.id.rl_confirm_lay, R.id.tv_confirm_person)));
        home.click(R.id.rl_confirm_lay, R.id.tv_confirm_call_taxi);
        HomeScreen.waitFor(() -> home.shown(R.id.rl_waiting_lay));
        // The order resets the rider: the rent panel's row, set with the booking one, shows the default again.
        assertEquals("换乘车人", home.text(R.id.ll_rent_lay, R.id.tv_confirm_person));
        // The placed order is fetched by the home screen's current order id to read the rider sent
        // with it.
        PassengerEntity rider = app.orderRepository()
                .getDetail(null, app.homeUIManager().getCurrentOrderId()).toBlocking().first().getPassenger();
        assertEquals("张三", rider.getName());
        assertEquals("13900001234", rider.getMobile());
    }

    @Test
    public void contactsOpenOnlyWhenReadingThemIsGranted() {
        AccountTestUtil.startServerAndLogin();
        PassActivity pass = Robolectric.buildActivity(PassActivity.class).setup().get();
        // Reused as the permissions array for the granted answer below.
        String[] contacts = {Manifest.permission.READ_CONTACTS};
        AccountTestUtil.click(pass.findViewById(R.id.ll_contract));
        // Tapping the contacts row first requests READ_CONTACTS.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(pass).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(pass).getNextStartedActivity(); // the system's prompt
        // An interrupted request answers with no results: nothing is granted.
        pass.onRequestPermissionsResult(shadowOf(pass).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        // An empty answer grants nothing, so no picker is started.
        assertNull(shadowOf(pass).getNextStartedActivity());

        // Not yet granted, so the second tap requests the permission again.
        AccountTestUtil.click(pass.findViewById(R.id.ll_contract));
        shadowOf(pass).getNextStartedActivity();
        pass.onRequestPermissionsResult(shadowOf(pass).getLastRequestedPermission().requestCode, contacts,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Once granted, the contacts picker is started with ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, shadowOf(pass).getNextStartedActivity().getAction());
    }
}
