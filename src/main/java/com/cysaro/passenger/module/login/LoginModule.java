/*
 * Dagger module that keeps the view given to its constructor and provides it as
 * LoginContract.View.
 */
package com.cysaro.passenger.module.login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract.View mView;

    public LoginModule(LoginContract.View view) {
        mView = view;
    }

    @Provides
    LoginContract.View provideLoginContractView() {
        return mView;
    }
}
