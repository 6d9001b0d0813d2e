/*
 * Checks OrderStatsUtil.isWaitingReplyStats: it must be true for 100 and false for 200 and 610.
 */
package com.cysaro.passenger.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OrderStatsUtilTest {

    @Test
    public void onlyWaitingReplySubStatusesCount() {
        assertTrue(OrderStatsUtil.isWaitingReplyStats(100));
        assertFalse(OrderStatsUtil.isWaitingReplyStats(200));
        assertFalse(OrderStatsUtil.isWaitingReplyStats(610));
    }
}
