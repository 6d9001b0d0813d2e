/*
 * Checks the destination picker reached from the home screen. The HomeScreen helper opens home,
 * taps the destination field and builds the SelectAddressActivity it started, in setUp, before
 * each test. One test searches a keyword, picks the first result and confirms home takes it as the
 * destination. The other checks that a blank keyword leaves the list empty.
 */
package com.cysaro.passenger.module.selectaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.module.home.special.HomeScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectAddressTest {

    /**
     * Set in setUp for every test: the home screen helper, the picker it started and the picker's
     * address list.
     */
    private HomeScreen mHome;
    private SelectAddressActivity mPicker;
    private RecyclerView mList;

    @Before
    public void setUp() {
        mHome = HomeScreen.open();
        mHome.click(R.id.rl_home_lay, R.id.tv_home_dest_address);
        mPicker = mHome.started(SelectAddressActivity.class);
        mList = (RecyclerView) mPicker.findViewById(R.id.rv_address);
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    /**
     * Sets the search text, then calls HomeScreen.idle(200) before any result is read.
     */
    private void type(String keyword) {
        ((EditText) mPicker.findViewById(R.id.et_search)).setText(keyword);
        HomeScreen.idle(200);
    }

    @Test
    public void keywordSearchThenPickSetsDestination() {
        type("北京南");
        HomeScreen.waitFor(() -> mList.getAdapter().getItemCount() > 0);
        // The list only creates child views when it is laid out, so without this measure and
        // layout getChildAt(0) would return null.
        mList.measure(0, 0);
        mList.layout(0, 0, 1000, 2000);
        assertEquals("北京南站", ((TextView) mList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        mList.getChildAt(0).performClick();
        // Picking a row finishes the picker right away, with no wait.
        assertTrue(mPicker.isFinishing());

        // Back on home, waitForFare is called before the destination title is read from
        // homeUIManager.
        mHome.returnHome();
        mHome.waitForFare();
        assertEquals("北京南站", Application.getAppComponent().homeUIManager().getDestAddressVO().getTitle());
    }

    @Test
    public void emptyKeywordSearchesNothing() {
        type("北京");
        HomeScreen.waitFor(() -> mList.getAdapter().getItemCount() > 0);
        // A single space counts as a blank keyword here.
        type(" ");
        // Only the (empty) history is shown again: no place search ran for the blank keyword.
        assertEquals(0, mList.getAdapter().getItemCount());
    }
}
