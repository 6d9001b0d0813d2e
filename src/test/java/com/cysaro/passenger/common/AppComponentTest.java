/*
 * Checks that the component built by Application hands out every listed dependency. It also checks
 * that addressRepository, sp and homeUIManager return the very same instance on repeated calls.
 */
package com.cysaro.passenger.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppComponentTest {

    @Test
    public void applicationBuildsOneObjectGraph() {
        AppComponent c = Application.getAppComponent();
        assertNotNull(c.userRepository());
        assertNotNull(c.orderRepository());
        assertNotNull(c.configRepository());
        assertNotNull(c.commonRepository());
        assertNotNull(c.networkRepository());
        assertNotNull(c.passengersRepository());
        assertNotNull(c.tagRepository());
        assertNotNull(c.locationManager());
        assertNotNull(c.ongoingUIManager());
        // assertSame compares identity, so a provider that builds a new object per call would fail
        // here.
        assertSame(c.addressRepository(), c.addressRepository());
        assertSame(c.sp(), c.sp());
        assertSame(c.homeUIManager(), c.homeUIManager());
    }
}
