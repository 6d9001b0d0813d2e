/*
 * Hosts CancelOrderReasonFragment in the shared activity_fragment layout and passes the order id
 * from the launch Intent into the fragment's arguments. The fragment is created and added only
 * while the field is still null. onAttachFragment fills that field when the system re-attaches a
 * saved fragment.
 */
package com.cysaro.passenger.module.cancelorderreason;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class CancelOrderReasonActivity extends BaseActivity {

    CancelOrderReasonFragment mCancelOrderReasonFragment;

    private static final String KEY_ORDER_ID = "ORDER_ID";

    public static void startIntent(Context context, String orderUuid) {
        Intent intent = new Intent(context, CancelOrderReasonActivity.class);
        // A null orderUuid is stored as is and reaches the presenter as the order id.
        intent.putExtra(KEY_ORDER_ID, orderUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // On recreation, super.onCreate re-attaches the saved fragment and onAttachFragment sets
        // this field first, so this check stops a second copy from being added.
        if (mCancelOrderReasonFragment == null) {
            mCancelOrderReasonFragment = CancelOrderReasonFragment.newInstance(getIntent().getStringExtra(KEY_ORDER_ID));
            addFragment(R.id.fragment_container, mCancelOrderReasonFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof CancelOrderReasonFragment) {
            mCancelOrderReasonFragment = (CancelOrderReasonFragment) fragment;
        }
    }
}
