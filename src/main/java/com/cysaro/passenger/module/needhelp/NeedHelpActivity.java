/*
 * Hosts the NeedHelpFragment for one order. startIntent stores the order UUID in the intent.
 * onCreate adds the fragment if none is held yet and copies the UUID onto the fragment's public
 * orderUuid field.
 */
package com.cysaro.passenger.module.needhelp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class NeedHelpActivity extends BaseActivity {
    private static final String KEY_ORDER_ID = "ORDER_ID";
    NeedHelpFragment mNeedhelpFragment;

    public static void startIntent(Context context, String orderUuid) {
        Intent intent = new Intent(context,NeedHelpActivity.class);
        intent.putExtra(KEY_ORDER_ID,orderUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_needhelp);
        // When the activity is recreated, restored fragments are attached during super.onCreate,
        // so onAttachFragment has already set the field and the fragment is not added a second
        // time.
        if(mNeedhelpFragment == null) {
            mNeedhelpFragment = NeedHelpFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, mNeedhelpFragment);
            transaction.commit();
        }
        // The transaction commit runs asynchronously, so this assignment lands before the fragment
        // reaches onResume, where it calls isComplaint with the UUID. Because it runs on every
        // onCreate, a restored fragment also takes the UUID from the current intent.
        mNeedhelpFragment.orderUuid = getIntent().getStringExtra(KEY_ORDER_ID);

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Keeps the reference pointing at the fragment that is actually attached, including one
        // restored by the fragment manager.
        if(fragment instanceof  NeedHelpFragment) {
            mNeedhelpFragment = (NeedHelpFragment) fragment;
        }
    }
}
