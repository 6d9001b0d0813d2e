/*
 * Shows one order's detail screen: a car-type-specific detail fragment in fragment_container and a
 * map fragment in fl_map_container. startIntent puts the car type and order id into the intent.
 * onCreate reads them back and passes them to the detail fragment under the same keys.
 */
package com.cysaro.passenger.module.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.module.detail.special.SpecialDetailFragment;
import com.cysaro.passenger.module.map.MapFragment;

public class OrderDetailActivity extends BaseActivity {

    private MapFragment mMapFragment;

    private static final String KEY_CAR_TYPE = "CAR_TYPE";
    private static final String KEY_ORDER_ID = "ORDER_ID";

    public static void startIntent(Context context, CarType carType, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(KEY_CAR_TYPE, carType);
        intent.putExtra(KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        // These keys match the ones written in startIntent and the ones the detail fragment's
        // route receives.
        CarType carType = (CarType) getIntent().getSerializableExtra(KEY_CAR_TYPE);
        String orderId = getIntent().getStringExtra(KEY_ORDER_ID);

        // The route is the car type's path plus "/detail". The result is cast to
        // SpecialDetailFragment, so any route reached this way must produce that class or the cast
        // throws ClassCastException.
        // A restored detail fragment is already attached, so no second one is added.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
        SpecialDetailFragment mDetailFragment = (SpecialDetailFragment) ARouter.getInstance()
                .build(CarType.getPath(carType) + "/detail")
                .withSerializable(KEY_CAR_TYPE, carType)
                .withString(KEY_ORDER_ID, orderId)
                .navigation();

        addFragment(R.id.fragment_container, mDetailFragment);
        }

        // mMapFragment is non-null here only if onAttachFragment has already seen a MapFragment;
        // in that case no second map is added.
        if (mMapFragment == null) {
            mMapFragment = MapFragment.newInstance();
            addFragment(R.id.fl_map_container, mMapFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof MapFragment) {
            mMapFragment = (MapFragment) fragment;
        }
    }
}
