/*
 * Hosts one SettingFragment in the shared fragment-container layout. startIntent launches it from
 * any Context; onCreate adds the fragment unless one is already held, and onAttachFragment stores
 * any SettingFragment that attaches, including one the system restores.
 */
package com.cysaro.passenger.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class SettingActivity extends BaseActivity {

    SettingFragment mSettingFragment;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // A restored fragment reattaches inside super.onCreate, so the field is already set and no
        // duplicate is added.
        if (mSettingFragment == null) {
            mSettingFragment = SettingFragment.newInstance();
            addFragment(R.id.fragment_container, mSettingFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SettingFragment) {
            mSettingFragment = (SettingFragment) fragment;
        }
    }
}
