/*
 * Builder-style wrapper around a Dialog with a male and a female option. builder must run first,
 * since it creates the dialog and finds both views that sex and show use. Either click dismisses
 * the dialog and then calls the matching listener, which is read at click time, so listeners may
 * be set before or after builder.
 */
package com.cysaro.passenger.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.cysaro.passenger.R;

/**
 * 选择性别：1 男，2 女
 */
public class SexDialog {
    private final Context mContext;
    private Dialog mDialog;
    private TextView mTvMale;
    private TextView mTvFemale;
    private OnSexListener mMale;
    private OnSexListener mFemale;

    public SexDialog(Context context) {
        mContext = context;
    }

    public SexDialog builder() {
        mDialog = new Dialog(mContext);
        mDialog.setContentView(R.layout.dialog_sex);
        mTvMale = (TextView) mDialog.findViewById(R.id.tv_sex_male);
        mTvFemale = (TextView) mDialog.findViewById(R.id.tv_sex_female);
        mTvMale.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mMale != null) {
                mMale.onSelect();
            }
        });
        mTvFemale.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mFemale != null) {
                mFemale.onSelect();
            }
        });
        return this;
    }

    public SexDialog sex(int sex) {
        // Only 1 and 2 mark an option; any other value leaves both unselected.
        mTvMale.setSelected(sex == 1);
        mTvFemale.setSelected(sex == 2);
        return this;
    }

    public SexDialog setMale(OnSexListener listener) {
        mMale = listener;
        return this;
    }

    public SexDialog setFemale(OnSexListener listener) {
        mFemale = listener;
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public interface OnSexListener {
        void onSelect();
    }
}
