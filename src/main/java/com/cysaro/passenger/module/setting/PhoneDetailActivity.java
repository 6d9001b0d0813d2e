/*
 * Hosts a PhoneDetailFragment for adding or editing one contact. startIntent packs the mode and
 * the contact into the Intent and starts this activity for a result under REQUEST_CODE; onCreate
 * reads them back and hands them to the fragment, and onAttachFragment keeps the field pointing at
 * whichever PhoneDetailFragment attaches.
 */
package com.cysaro.passenger.module.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class PhoneDetailActivity extends BaseActivity {
    /**
     * Callers receive this code in onActivityResult; the fragment sets RESULT_OK after a
     * successful save or delete.
     */
    public static final int REQUEST_CODE = 1;
    private static final String KEY_TYPE = "TYPE";
    private static final String KEY_BEAN = "BEAN";

    PhoneDetailFragment mPhoneDetailFragment;

    /**
     * @param type 0 新增，1 编辑
     */
    public static void startIntent(Activity activity, int type, PassengerContactBean bean) {
        Intent intent = new Intent(activity, PhoneDetailActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_BEAN, bean);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        if (mPhoneDetailFragment == null) {
            // A missing type extra falls back to 0 and a null bean is passed through unchanged; a
            // restored fragment set by onAttachFragment skips this block.
            mPhoneDetailFragment = PhoneDetailFragment.newInstance(getIntent().getIntExtra(KEY_TYPE, 0),
                    (PassengerContactBean) getIntent().getSerializableExtra(KEY_BEAN));
            addFragment(R.id.fragment_container, mPhoneDetailFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PhoneDetailFragment) {
            mPhoneDetailFragment = (PhoneDetailFragment) fragment;
        }
    }
}
