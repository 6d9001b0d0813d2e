package com.cysaro.passenger.module.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class RechargeActivity extends BaseActivity {

    RechargeFragment mRechargeFragment;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        if (mRechargeFragment == null) {
            mRechargeFragment = RechargeFragment.newInstance();
            addFragment(R.id.fragment_container, mRechargeFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof RechargeFragment) {
            mRechargeFragment = (RechargeFragment) fragment;
        }
    }
}
