/*
 * Hosts one SettingPhoneFragment in the shared fragment container layout. When PhoneDetailActivity
 * returns with RESULT_OK, it asks that fragment to refresh. The fragment field is filled either
 * when onCreate first adds the fragment or through onAttachFragment when a saved fragment is
 * reattached, so refresh always has a target.
 */
package com.cysaro.passenger.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class SettingPhoneActivity extends BaseActivity {

    SettingPhoneFragment mSettingPhoneFragment;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, SettingPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // On recreation, super.onCreate reattaches the saved fragment and onAttachFragment fills
        // this field first, so the check stops a second copy from being added.
        if (mSettingPhoneFragment == null) {
            mSettingPhoneFragment = SettingPhoneFragment.newInstance();
            addFragment(R.id.fragment_container, mSettingPhoneFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SettingPhoneFragment) {
            mSettingPhoneFragment = (SettingPhoneFragment) fragment;
        }
    }

    /**
     * 联系人新增、修改或删除后刷新列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh happens only when this request code comes back with RESULT_OK. A cancelled
        // detail screen leaves the list unchanged.
        if (requestCode == PhoneDetailActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            mSettingPhoneFragment.refresh();
        }
    }
}
