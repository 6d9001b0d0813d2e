/*
 * Hosts HistoryFragment in the shared single-container layout.
 */
package com.cysaro.passenger.module.invoice.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class HistoryActivity extends BaseActivity {

    HistoryFragment mHistoryFragment;

    /**
     * The activity starts with no extras, so nothing is passed to the fragment.
     */
    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // Skips adding a new fragment when a restored one already attached during super.onCreate
        // and set this field through onAttachFragment; otherwise the activity would stack a
        // duplicate.
        if (mHistoryFragment == null) {
            mHistoryFragment = HistoryFragment.newInstance();
            addFragment(R.id.fragment_container, mHistoryFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Any other attached fragment is ignored.
        if (fragment instanceof HistoryFragment) {
            mHistoryFragment = (HistoryFragment) fragment;
        }
    }
}
