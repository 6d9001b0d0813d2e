/*
 * Hosts a single MessageFragment in fragment_container and is started through startIntent with no
 * extras.
 */
package com.cysaro.passenger.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class MessageActivity extends BaseActivity {

    MessageFragment mMessageFragment;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // A fragment restored on recreation sets this field through onAttachFragment during
        // super.onCreate, so no duplicate is added.
        if (mMessageFragment == null) {
            mMessageFragment = MessageFragment.newInstance();
            addFragment(R.id.fragment_container, mMessageFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof MessageFragment) {
            mMessageFragment = (MessageFragment) fragment;
        }
    }
}
