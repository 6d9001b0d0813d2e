/*
 * Hosts the airport picker. startIntent packs the car type and a default city into the Intent, and
 * onCreate unpacks them into a new SelectAirportFragment placed in the fragment container.
 * onAttachFragment keeps the field pointing at whichever such fragment the framework attaches.
 */
package com.cysaro.passenger.module.selectairport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.config.CarType;

public class SelectAirportActivity extends BaseActivity {

    SelectAirportFragment mSelectAirportFragment;
    private static final String KEY_CAR_TYPE = "CAR_TYPE";
    private static final String KEY_DEFAULT_CITY = "DEFAULT_CITY";

    public static void startIntent(Context context, CarType carType, String defaultCity) {
        Intent intent = new Intent(context, SelectAirportActivity.class);
        // With CLEAR_TOP, if an instance of this activity already exists in the task, the
        // activities above it are cleared instead of a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_CAR_TYPE, carType);
        intent.putExtra(KEY_DEFAULT_CITY, defaultCity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        // When the system restores a saved fragment during super.onCreate, onAttachFragment has
        // already set the field, so this check skips adding a duplicate fragment.
        if (mSelectAirportFragment == null) {
            CarType carType = (CarType) getIntent().getSerializableExtra(KEY_CAR_TYPE);
            String defaultCity = getIntent().getStringExtra(KEY_DEFAULT_CITY);
            mSelectAirportFragment = SelectAirportFragment.newInstance(carType, defaultCity);
            addFragment(R.id.fragment_container, mSelectAirportFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SelectAirportFragment) {
            mSelectAirportFragment = (SelectAirportFragment) fragment;
        }
    }


}
