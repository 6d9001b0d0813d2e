package com.cysaro.passenger.module.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class RouteActivity extends BaseActivity {

    RouteFragment mRouteFragment;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, RouteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        if (mRouteFragment == null) {
            mRouteFragment = RouteFragment.newInstance();
            addFragment(R.id.fragment_container, mRouteFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof RouteFragment) {
            mRouteFragment = (RouteFragment) fragment;
        }
    }
}
