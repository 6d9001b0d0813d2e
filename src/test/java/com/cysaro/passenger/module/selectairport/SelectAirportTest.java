/*
 * Checks that an airport picked on the airport-transfer tab becomes the home screen's destination.
 * The test expects exactly two airports to be listed, picks the second and reads the destination
 * back from homeUIManager.
 */
package com.cysaro.passenger.module.selectairport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.module.AccountTestUtil;
import com.cysaro.passenger.module.home.special.HomeScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectAirportTest {

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void pickedAirportBecomesTransferDestination() {
        HomeScreen home = HomeScreen.open();
        // 送机 tab, then its destination row opens the airports of the origin's city.
        AccountTestUtil.click(((ViewGroup) home.activity.findViewById(R.id.tl_home_tab)).getChildAt(2));
        home.click(R.id.ll_transfer_lay, R.id.tv_transfer_dest);
        SelectAirportActivity picker = home.started(SelectAirportActivity.class);
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.rv_airport);
        // Exactly two rows are expected, and index 1 below is the airport whose name is asserted
        // at the end.
        AccountTestUtil.waitFor(() -> AccountTestUtil.count(list) == 2);
        AccountTestUtil.clickRow(list, 1);
        assertTrue(picker.isFinishing());

        // waitForFare runs before the destination is read, as in the address picker test.
        home.returnHome();
        home.waitForFare();
        assertEquals("北京大兴国际机场", Application.getAppComponent().homeUIManager().getDestAddressVO().getTitle());
    }
}
