/*
 * Normal-type alert with a title, content and two buttons; the three-argument constructor takes
 * the button labels from the cancel and confirm string resources and defers to the five-argument
 * one.
 */
package com.cysaro.passenger.view.dialog;

import android.content.Context;

import com.cysaro.passenger.R;
import com.cysaro.view.dialog.ExSweetAlertDialog;

/**
 * 取消、确认两个按钮的对话框，content 可为空
 */
public class TwoSelectorDialog extends ExSweetAlertDialog {

    public TwoSelectorDialog(Context context, String title, String content) {
        this(context, title, content, context.getString(R.string.cancel), context.getString(R.string.confirm));
    }

    public TwoSelectorDialog(Context context, String title, String content, String cancelText, String confirmText) {
        super(context, AlertDialogType.NORMAL_TYPE);
        setTitleText(title);
        setContentText(content);
        setCancelText(cancelText);
        setConfirmText(confirmText);
    }
}
