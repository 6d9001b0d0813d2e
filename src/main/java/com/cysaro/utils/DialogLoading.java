/*
 * Wraps a Dialog that shows only a spinner on a transparent window. builder creates it and must
 * run before any other method; show and dismiss check isShowing, so repeated calls do nothing.
 */
package com.cysaro.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * 加载框
 */
public class DialogLoading {

    private Context mContext;
    private Dialog mDialog;

    public DialogLoading(Context context) {
        mContext = context;
    }

    public DialogLoading builder() {
        mDialog = new Dialog(mContext);
        mDialog.setContentView(new ProgressBar(mContext));
        // By default the back key cannot close it; setCanceledOnTouchOutside changes both flags
        // together.
        mDialog.setCancelable(false);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    /** 点击外部可取消的加载框也可用返回键取消 **/
    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCancelable(cancel);
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
