/*
 * Fragment base holding an injected UserRepository and a helper that opens the login screen
 * through LoginActivity.startIntent.
 */
package com.cysaro.passenger.common;

import com.cysaro.base.LibBaseFragment;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.module.login.LoginActivity;

import javax.inject.Inject;

public class BaseFragment extends LibBaseFragment {

    @Inject
    UserRepository mUserRepository;

    /** 未登录时跳转登录页 **/
    protected void skipLogin() {
        LoginActivity.startIntent(getContext());
    }
}
