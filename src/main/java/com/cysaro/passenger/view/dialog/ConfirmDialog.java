/*
 * Normal-type alert with a title, content and a confirm label, passing null for the cancel label.
 */
package com.cysaro.passenger.view.dialog;

import android.content.Context;

import com.cysaro.view.dialog.ExSweetAlertDialog;

/**
 * 单按钮确认框，title 可为空
 */
public class ConfirmDialog extends ExSweetAlertDialog {

    public ConfirmDialog(Context context, String title, String content, String confirmText) {
        super(context, AlertDialogType.NORMAL_TYPE);
        setTitleText(title);
        setContentText(content);
        setCancelText(null);
        setConfirmText(confirmText);
    }
}
