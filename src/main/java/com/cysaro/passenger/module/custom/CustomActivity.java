/*
 * Hosts a single CustomFragment in the shared fragment-container layout. startIntent opens it from
 * any Context with no extras.
 */
package com.cysaro.passenger.module.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class CustomActivity extends BaseActivity {

    CustomFragment mCustomFragment;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, CustomActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // On recreation, the fragment manager restores the old fragment during super.onCreate,
        // which calls onAttachFragment and fills mCustomFragment. This branch then skips adding a
        // second copy.
        if (mCustomFragment == null) {
            mCustomFragment = CustomFragment.newInstance();
            addFragment(R.id.fragment_container, mCustomFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Keeps the field pointing at whichever CustomFragment is attached, including a restored
        // one.
        if (fragment instanceof CustomFragment) {
            mCustomFragment = (CustomFragment) fragment;
        }
    }
}
