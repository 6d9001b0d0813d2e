/*
 * Hosts SendWordFragment in a single container and passes it the car type taken from the launching
 * intent.
 */
package com.cysaro.passenger.module.sendword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.config.CarType;

/**
 * 捎话给司机：承载 SendWordFragment
 */
public class SendWordActivity extends BaseActivity {

    private static final String KEY_CAR_TYPE = "CAR_TYPE";

    SendWordFragment mSendWordFragment;

    /**
     * The extra key must match the one read in onCreate. The car type travels as a Serializable
     * extra.
     */
    public static void startIntent(Context context, CarType carType) {
        Intent intent = new Intent(context, SendWordActivity.class);
        intent.putExtra(KEY_CAR_TYPE, carType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // On recreation, onAttachFragment has already stored the restored fragment during
        // super.onCreate, so this check skips adding a duplicate.
        if (mSendWordFragment == null) {
            mSendWordFragment = SendWordFragment.newInstance((CarType) getIntent().getSerializableExtra(KEY_CAR_TYPE));
            addFragment(R.id.fragment_container, mSendWordFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SendWordFragment) {
            mSendWordFragment = (SendWordFragment) fragment;
        }
    }
}
