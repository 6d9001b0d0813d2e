/*
 * Starts itself through startIntent and keeps a reference to its single fragment. The reference is
 * set when the fragment is created here, or through onAttachFragment when the system restores it.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

/**
 * 常用地址：承载 ChangeAddressFragment
 */
public class ChangeAddressActivity extends BaseActivity {

    ChangeAddressFragment mChangeAddressFragment;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, ChangeAddressActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // When the activity is recreated, the restored fragment is reported through
        // onAttachFragment during super.onCreate, so this check skips adding a duplicate.
        if (mChangeAddressFragment == null) {
            mChangeAddressFragment = new ChangeAddressFragment();
            addFragment(R.id.fragment_container, mChangeAddressFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ChangeAddressFragment) {
            mChangeAddressFragment = (ChangeAddressFragment) fragment;
        }
    }
}
