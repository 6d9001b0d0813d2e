/*
 * Hosts the order-cancellation screen as a single fragment. startIntent packs the car type and
 * order id into the launch intent. onCreate unpacks them into a new CancelFragment placed in
 * fragment_container. onAttachFragment keeps a reference to whichever CancelFragment gets
 * attached, including one the system restores.
 */
package com.cysaro.passenger.module.cancelorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.config.CarType;

public class CancelActivity extends BaseActivity {

    /**
     * Intent extra keys that startIntent writes and onCreate reads back.
     */
    private static final String KEY_CAR_TYPE = "CAR_TYPE";
    private static final String KEY_ORDER_ID = "ORDER_UUID";

    CancelFragment mCancelFragment;

    public static void startIntent(Context context, CarType carType, String orderUuid) {
        Intent intent = new Intent(context, CancelActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderUuid);
        intent.putExtra(KEY_CAR_TYPE, carType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel);
        // On recreation, super.onCreate restores the old fragment and onAttachFragment sets this
        // field first, so this check skips adding a second copy; on a fresh start the field is
        // null.
        if (mCancelFragment == null) {
            CarType carType = (CarType) getIntent().getSerializableExtra(KEY_CAR_TYPE);
            mCancelFragment = CancelFragment.newInstance(carType,getIntent().getStringExtra(KEY_ORDER_ID));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, mCancelFragment);
            transaction.commit();
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof CancelFragment) {
            mCancelFragment = (CancelFragment) fragment;
        }
    }


}
