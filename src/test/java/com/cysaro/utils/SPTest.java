/*
 * Checks AddressLocalSource storage through SP. The home address and two history entries are
 * written with one source and read back with a new one. The test then clears them and confirms a
 * third source finds nothing.
 */
package com.cysaro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cysaro.passenger.data.address.local.AddressLocalSource;
import com.cysaro.passenger.data.entity.AddressEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPTest {

    private AddressLocalSource newSource() {
        // 每次新建 SP 和 AddressLocalSource，读到的只能是 SharedPreferences 里的 JSON
        return new AddressLocalSource(new SP(RuntimeEnvironment.getApplication()));
    }

    /**
     * Only title, latitude and longitude are set, so the round trip covers just these fields.
     */
    private static AddressEntity address(String title, double lat, double lng) {
        AddressEntity entity = new AddressEntity();
        entity.setAddressTitle(title);
        entity.setLat(lat);
        entity.setLng(lng);
        return entity;
    }

    @Test
    public void addressesRoundTripThroughSpAndClearToNull() {
        AddressLocalSource first = newSource();
        first.setHomeAddress(address("家", 30.27, 120.15));
        first.addHistoryAddress(address("西湖", 30.25, 120.14));
        first.addHistoryAddress(address("机场", 30.23, 120.43));

        AddressLocalSource second = newSource();
        List<AddressEntity> history = second.getHistoryAddress().toBlocking().single();
        assertEquals(2, history.size());
        // The last entry added, 机场, comes back first, so history reads newest first. Its longitude
        // must survive the JSON round trip within 1e-9.
        assertEquals("机场", history.get(0).getAddressTitle());
        assertEquals(120.43, history.get(0).getLng(), 1e-9);
        assertEquals("家", second.getHomeAddress().toBlocking().single().getAddressTitle());

        second.clearAddress();
        AddressLocalSource third = newSource();
        // After clearing, the home address comes back as a single null value.
        assertNull(third.getHomeAddress().toBlocking().single());
        // toList collects everything the history stream emits, so an empty list means no stored
        // entry came back.
        assertTrue(third.getHistoryAddress().toList().toBlocking().single().isEmpty());
    }
}
