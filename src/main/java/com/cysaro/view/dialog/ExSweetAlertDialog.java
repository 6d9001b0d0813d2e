package com.cysaro.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cysaro.passenger.R;

/**
 * 提示框：标题、内容、取消和确认按钮；取消按钮有文字时才显示，按钮无监听时点击即关闭
 */
public class ExSweetAlertDialog extends Dialog {

    public enum AlertDialogType {
        NORMAL_TYPE, ERROR_TYPE
    }

    public interface OnSweetClickListener {
        void onClick(ExSweetAlertDialog sweetAlertDialog);
    }

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private OnSweetClickListener mCancelClickListener;
    private OnSweetClickListener mConfirmClickListener;

    public ExSweetAlertDialog(Context context, AlertDialogType alertType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ex_sweet_alert);
        mTvTitle = (TextView) findViewById(R.id.tv_sweet_title);
        mTvContent = (TextView) findViewById(R.id.tv_sweet_content);
        mTvCancel = (TextView) findViewById(R.id.tv_sweet_cancel);
        mTvConfirm = (TextView) findViewById(R.id.tv_sweet_confirm);
        if (alertType == AlertDialogType.ERROR_TYPE) {
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.lib_error));
        }
        mTvCancel.setOnClickListener(v -> {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        });
        mTvConfirm.setOnClickListener(v -> {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public ExSweetAlertDialog setTitleText(String text) {
        return setText(mTvTitle, text);
    }

    public ExSweetAlertDialog setContentText(String text) {
        return setText(mTvContent, text);
    }

    public ExSweetAlertDialog setCancelText(String text) {
        return setText(mTvCancel, text);
    }

    public ExSweetAlertDialog setConfirmText(String text) {
        mTvConfirm.setText(text);
        return this;
    }

    private ExSweetAlertDialog setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public ExSweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public ExSweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public ExSweetAlertDialog setCanceledOnTouchOutside1(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void dismissWithAnimation() {
        dismiss();
    }
}
