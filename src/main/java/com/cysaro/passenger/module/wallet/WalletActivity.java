/*
 * Hosts the wallet screen. startIntent opens it, onCreate puts one WalletFragment into the
 * fragment container, and onAttachFragment keeps the field pointing at whichever WalletFragment is
 * attached.
 */
package com.cysaro.passenger.module.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class WalletActivity extends BaseActivity {

    WalletFragment mWalletFragment;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // After a recreation, super.onCreate reattaches the saved fragment and onAttachFragment
        // fills mWalletFragment first, so this check stops a second copy from being added.
        if (mWalletFragment == null) {
            mWalletFragment = WalletFragment.newInstance();
            addFragment(R.id.fragment_container, mWalletFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Other fragment types are ignored, so the field only ever holds a WalletFragment.
        if (fragment instanceof WalletFragment) {
            mWalletFragment = (WalletFragment) fragment;
        }
    }
}
