/*
 * Dagger module that supplies the fragment passed to its constructor wherever
 * HomeControlsContract.View is injected.
 */
package com.cysaro.passenger.module.home.controls;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeControlsModule {
    private HomeControlsContract.View mView;

    public HomeControlsModule(HomeControlsContract.View view) {
        mView = view;
    }

    @Provides
    HomeControlsContract.View provideHomeControlsContractView() {
        return mView;
    }
}
