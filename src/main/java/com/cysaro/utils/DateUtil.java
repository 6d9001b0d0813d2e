/*
 * Static formatters for booking and detail times, using fixed patterns in the China locale.
 */
package com.cysaro.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * 预约时间：0 为现在；今天、明天、后天显示为 "今天 08:30"，其余为 "05月06日 08:30"
     */
    public static String timeStampToString4Booking(long timeStamp) {
        if (timeStamp == 0) {
            return "现在";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Integer division counts whole days from midnight today: tomorrow 08:30 gives 1. Division
        // truncates toward zero, so yesterday 20:00 also gives 0; the >= today check keeps such
        // times out of the label table.
        long days = (timeStamp - today.getTimeInMillis()) / (24 * 60 * 60 * 1000L);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(timeStamp));
        if (timeStamp >= today.getTimeInMillis() && days < 3) {
            return new String[]{"今天", "明天", "后天"}[(int) days] + " " + time;
        }
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(timeStamp)) + " " + time;
    }

    /**
     * 订单详情中的出发时间，如 "05月06日 08:30"
     */
    public static String timeStampToString4Detail(long timeStamp) {
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(timeStamp));
    }
}
