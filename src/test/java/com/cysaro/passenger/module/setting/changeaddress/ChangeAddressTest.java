/*
 * Sets the home address from the settings screen through the address picker and checks it comes
 * back three ways: on the settings screen, from local storage in a new repository, and from the
 * server once local storage is cleared. The company row is left unset throughout.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import static com.cysaro.passenger.module.AccountTestUtil.click;
import static com.cysaro.passenger.module.AccountTestUtil.clickRow;
import static com.cysaro.passenger.module.AccountTestUtil.count;
import static com.cysaro.passenger.module.AccountTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.address.local.AddressLocalSource;
import com.cysaro.passenger.data.address.remote.AddressRemoteSource;
import com.cysaro.passenger.module.AccountTestUtil;
import com.cysaro.passenger.module.selectaddress.SelectAddressActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
public class ChangeAddressTest {

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void homeAddressSetInSettingsIsReadBackAfterRestart() {
        AccountTestUtil.startServerAndLogin();
        AppComponent app = Application.getAppComponent();
        // The controller is kept, not just the activity, so the screen can be paused and resumed
        // once the picker closes.
        ActivityController<ChangeAddressActivity> settings = Robolectric.buildActivity(ChangeAddressActivity.class).setup();
        TextView home = (TextView) settings.get().findViewById(R.id.tv_home_address);
        click(settings.get().findViewById(R.id.ll_home));
        // The picker is built from the intent settings fired when the home row was clicked.
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class,
                shadowOf(settings.get()).getNextStartedActivity()).setup().get();
        ((EditText) picker.findViewById(R.id.et_search)).setText("北京南");
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.rv_address);
        waitFor(() -> count(list) > 0);
        clickRow(list, 0);
        waitFor(picker::isFinishing);
        // The pause and resume mirror the user coming back from the picker; the test then waits
        // for the home row to show the picked title.
        settings.pause().resume();
        waitFor(() -> "北京南站".equals(home.getText().toString()));
        // The company row, still unset, is left as it is: no error is shown.
        assertNull(ShadowToast.getLatestToast());

        // After a restart the address comes from SP, and with SP cleared (another phone) from the server.
        AddressLocalSource local = new AddressLocalSource(app.sp());
        AddressRemoteSource remote = new AddressRemoteSource(app.commonRepository().getCommonApi());
        // first() takes the first address the repository emits.
        assertEquals("北京南站", new AddressRepository(local, remote).getHomeAddress().toBlocking().first().getAddressTitle());
        // Clearing the cache removes what local storage held, so the second repository, with a new
        // local source, must fetch the home address from the server.
        local.clearCache();
        assertEquals("北京南站", new AddressRepository(new AddressLocalSource(app.sp()), remote)
                .getHomeAddress().toBlocking().first().getAddressTitle());
    }
}
