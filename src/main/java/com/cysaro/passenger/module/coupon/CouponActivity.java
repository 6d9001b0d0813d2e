/*
 * Hosts CouponFragment in the shared activity_fragment layout and starts without extras. The
 * fragment is created only while the field is null. onAttachFragment runs while super.onCreate
 * restores a saved fragment and fills the field first, so no second copy is added.
 */
package com.cysaro.passenger.module.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class CouponActivity extends BaseActivity {

    CouponFragment mCouponFragment;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        if (mCouponFragment == null) {
            mCouponFragment = CouponFragment.newInstance();
            addFragment(R.id.fragment_container, mCouponFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof CouponFragment) {
            mCouponFragment = (CouponFragment) fragment;
        }
    }
}
