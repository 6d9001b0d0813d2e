/*
 * Hosts one DetailsFragment in the shared fragment-container layout. startIntent opens it from any
 * Context with no extras.
 */
package com.cysaro.passenger.module.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class DetailsActivity extends BaseActivity {

    DetailsFragment mDetailsFragment;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, DetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // On recreation, the restored fragment reaches onAttachFragment during super.onCreate.
        // mDetailsFragment is then already set, and no duplicate is added.
        if (mDetailsFragment == null) {
            mDetailsFragment = DetailsFragment.newInstance();
            addFragment(R.id.fragment_container, mDetailsFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Picks up a restored DetailsFragment so the null check in onCreate sees it.
        if (fragment instanceof DetailsFragment) {
            mDetailsFragment = (DetailsFragment) fragment;
        }
    }
}
