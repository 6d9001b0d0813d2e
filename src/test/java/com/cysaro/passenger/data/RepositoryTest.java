/*
 * Runs the repositories over real Retrofit services against a local stand.server.Server, with SP
 * as the store they persist to. setUp starts the server, builds the host from the port
 * Server.start(0) returns, and names the phone the server refuses; tearDown stops the server.
 * Tests build fresh repositories on the same SP. This shows that login and address state live in
 * storage rather than in a repository object.
 */
package com.cysaro.passenger.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.cysaro.network.RequestError;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.api.CommonApi;
import com.cysaro.passenger.api.UserApi;
import com.cysaro.passenger.common.RetrofitUtil;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.address.local.AddressLocalSource;
import com.cysaro.passenger.data.address.remote.AddressRemoteSource;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stand.server.Server;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryTest {

    private static final String PHONE = "13800000001";
    private static final String FORBIDDEN = "13800000002";

    private SP mSP;

    @Before
    public void setUp() {
        // Set before the server starts, so FORBIDDEN is already refused when
        // serverErrorArrivesAsRequestErrorWithItsCode logs in with it.
        System.setProperty("server.forbidden.phones", FORBIDDEN);
        System.setProperty("passenger.api.host", "http://localhost:" + Server.start(0));
        mSP = new SP(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    /**
     * Builds a new service for each call, passing the shared SP and the application context to
     * RetrofitUtil.
     */
    private <T> T api(Class<T> service) {
        return RetrofitUtil.getService(service, ApiConfig.getHost(), mSP, RuntimeEnvironment.getApplication());
    }

    /**
     * Requests a code, then logs in with the code the server last issued for that phone. Each
     * Observable is blocked to its single item, so a server error surfaces here as a thrown
     * exception.
     */
    private UserRepository login(String phone) {
        UserRepository repository = new UserRepository(mSP, api(UserApi.class));
        repository.reqVerifyCode(phone).toBlocking().single();
        repository.reqLogin(phone, Server.lastCode(phone), 0, 0).toBlocking().single();
        return repository;
    }

    @Test
    public void loginPersistsUntilLogout() {
        login(PHONE);

        // A new repository on the same SP stands in for an app restart, so isLogin must come from
        // stored data.
        UserRepository restarted = new UserRepository(mSP, api(UserApi.class));
        assertTrue(restarted.isLogin());
        assertEquals(PHONE, restarted.getUserInfo().toBlocking().single().getMobile());

        restarted.logout().toBlocking().single();
        assertFalse(new UserRepository(mSP, api(UserApi.class)).isLogin());
    }

    @Test
    public void homeAddressIsSetAndReadBackFromServer() {
        login(PHONE);
        AddressEntity home = new AddressEntity();
        home.setAddressTitle("软件园");
        home.setAddress("软件大道1号");
        home.setCity("南京市");
        home.setLat(32.0);
        home.setLng(118.8);
        new AddressRepository(new AddressLocalSource(mSP), new AddressRemoteSource(api(CommonApi.class)))
                .setHomeAddress(home).toBlocking().single();

        // Clears the locally kept home address, so the read below has to fetch it from the server.
        mSP.putObject(AddressLocalSource.HOME_ADDRESS, null);
        AddressEntity read = new AddressRepository(new AddressLocalSource(mSP), new AddressRemoteSource(api(CommonApi.class)))
                .getHomeAddress().toBlocking().single();
        assertEquals("软件园", read.getAddressTitle());
        assertEquals(118.8, read.getLng(), 1e-6);
        // No company address was ever set, so the single emitted value is null rather than an
        // error.
        assertNull(new AddressRepository(new AddressLocalSource(mSP), new AddressRemoteSource(api(CommonApi.class)))
                .getCompanyAddress().toBlocking().single());
    }

    @Test
    public void serverErrorArrivesAsRequestErrorWithItsCode() {
        try {
            // Reaching fail() would mean the refused phone logged in. Instead the blocking call
            // rethrows the server's error as a RequestError carrying code 10012.
            login(FORBIDDEN);
            fail();
        } catch (RequestError e) {
            assertEquals(10012, e.getErrCode());
        }
        // A refused login leaves nothing stored, so a fresh repository is still logged out.
        assertFalse(new UserRepository(mSP, api(UserApi.class)).isLogin());
    }

    @Test
    public void limitsArriveInTheirEnvelope() {
        // The server wraps the limits in an envelope, and getData() holds its three entries.
        assertEquals(3, new ConfigRepository(RuntimeEnvironment.getApplication(), mSP)
                .getLimit(false).toBlocking().single().getData().size());
    }
}
