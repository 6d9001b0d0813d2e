/*
 * Tells whether an order sub-status lies in the 100–199 range, so 100 and 199 give true while 200
 * gives false.
 */
package com.cysaro.passenger.util;

/**
 * 订单状态：子状态 1xx 为等待应答（主状态 1）
 */
public class OrderStatsUtil {

    public static boolean isWaitingReplyStats(int subStatus) {
        return subStatus >= 100 && subStatus < 200;
    }
}
