/*
 * Lazy singleton that shows short toasts through the application Context stored by init; init must
 * run before any toast.
 */
package com.cysaro.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Toast 工具，Application 中调用 init 传入应用 Context
 */
public class ToastUtil {

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;
    private static ToastUtil sInstance;

    private Toast mToast;

    private ToastUtil() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static ToastUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ToastUtil();
        }
        return sInstance;
    }

    public void toast(String msg) {
        // Cancelling the previous toast makes a new message replace it instead of waiting in the
        // queue.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(sContext, msg, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void toast(@StringRes int resId) {
        toast(sContext.getString(resId));
    }
}
