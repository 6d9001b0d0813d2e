/*
 * Hosts SelectCouponFragment in a single fragment container. The car type and total fare arrive as
 * intent extras and are copied into the fragment's arguments.
 */
package com.cysaro.passenger.module.selectcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.config.CarType;

public class SelectCouponActivity extends BaseActivity {
    private static final String KEY_CAR_TYPE = "CAR_TYPE";
    private static final String KEY_TOTAL_FARE = "TOTAL_FARE";

    SelectCouponFragment mSelectCouponFragment;

    /**
     * The extra keys here must match those read in onCreate. Car type travels as a Serializable
     * extra and the fare as a double.
     */
    public static void startIntent(Context context, CarType carType, double totalFare) {
        Intent intent = new Intent(context, SelectCouponActivity.class);
        intent.putExtra(KEY_CAR_TYPE, carType);
        intent.putExtra(KEY_TOTAL_FARE, totalFare);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // After recreation, the restored fragment is attached during super.onCreate and
        // onAttachFragment stores it, so this check avoids adding a second copy.
        if (mSelectCouponFragment == null) {
            CarType carType = (CarType) getIntent().getSerializableExtra(KEY_CAR_TYPE);
            // A missing fare extra reads as 0.
            double totalFare = getIntent().getDoubleExtra(KEY_TOTAL_FARE, 0);
            mSelectCouponFragment = SelectCouponFragment.newInstance(carType, totalFare);
            addFragment(R.id.fragment_container, mSelectCouponFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SelectCouponFragment) {
            mSelectCouponFragment = (SelectCouponFragment) fragment;
        }
    }
}
