/*
 * Dagger module that returns the view passed to its constructor whenever the setting graph asks
 * for SettingContract.View.
 */
package com.cysaro.passenger.module.setting;

import dagger.Provides;

@dagger.Module
public class SettingModule {

    private SettingContract.View mView;

    public SettingModule(SettingContract.View view) {
        mView = view;
    }

    @Provides
    SettingContract.View provideSettingContractView() {
        return mView;
    }
}
