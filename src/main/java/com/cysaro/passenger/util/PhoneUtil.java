/*
 * Opens the dialer for a number and masks phone numbers for display.
 */
package com.cysaro.passenger.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtil {

    /** 打开拨号界面 **/
    public static void skip(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK is needed when the context is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 隐藏手机号中间四位，如 138****5678 **/
    public static String hideHalfPhone(String phone) {
        // Null or strings under 11 characters are returned as is. Longer strings keep everything
        // from index 7, so a 12-character number shows its last 5 characters after the mask.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
