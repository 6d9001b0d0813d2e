/*
 * Opens the system contact picker and reads the chosen contact's name and number from the returned
 * URI.
 */
package com.cysaro.passenger.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * 从通讯录选择联系人
 */
public class ContractUtil {

    /** 打开通讯录，结果在 onActivityResult 的请求码 1 中返回 **/
    public static void getContract(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // Request code 1 is fixed, so the caller's onActivityResult must look for 1 and pass the
        // returned data URI to getPhoneContacts.
        activity.startActivityForResult(intent, 1);
    }

    /** 读取所选联系人：{姓名, 电话} **/
    public static String[] getPhoneContacts(Context context, Uri uri) {
        // The projection order sets the column indexes below: 0 is the display name and 1 is the
        // number.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        try {
            cursor.moveToFirst();
            return new String[]{cursor.getString(0), cursor.getString(1)};
        } finally {
            // The cursor is closed even if reading a column throws.
            cursor.close();
        }
    }
}
