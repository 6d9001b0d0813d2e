/*
 * Declares the login component, which depends on AppComponent, installs LoginModule and injects
 * LoginFragment.
 */
package com.cysaro.passenger.module.login;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

/**
 * 登陆页面
 */

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginFragment loginFragment);
}
