/*
 * Shows one LoginFragment in fragment_container; it is created once and tracked through
 * onAttachFragment.
 */
package com.cysaro.passenger.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

/**
 * 登陆页面
 */
public class LoginActivity extends BaseActivity {

    LoginFragment mLoginFragment;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // After recreation the restored LoginFragment reaches onAttachFragment during
        // super.onCreate, so this branch is skipped and no second fragment is added.
        if (mLoginFragment == null) {
            mLoginFragment = LoginFragment.newInstance();
            addFragment(R.id.fragment_container, mLoginFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof LoginFragment) {
            mLoginFragment = (LoginFragment) fragment;
        }
    }
}
