/*
 * Shows the privacy layout and forces an explicit choice. It reports the tapped button's position
 * to an optional listener after closing itself.
 */
package com.cysaro.passenger.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.cysaro.passenger.R;

/**
 * 首次启动的隐私政策确认框：position 0 为不同意，1 为同意
 */
public class PrivacyDialog extends Dialog {

    private OnItemClickListener mListener;

    public PrivacyDialog(Context context) {
        super(context);
        // Back presses and outside taps cannot dismiss it, so it closes only through one of its
        // two buttons.
        setCancelable(false);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        findViewById(R.id.tv_privacy_refuse).setOnClickListener(v -> onItem(0));
        findViewById(R.id.tv_privacy_agree).setOnClickListener(v -> onItem(1));
    }

    private void onItem(int position) {
        // The dialog dismisses before the callback, so the listener sees it already closed. With
        // no listener set, a tap only closes it.
        dismiss();
        if (mListener != null) {
            mListener.ItemClick(position);
        }
    }
}
