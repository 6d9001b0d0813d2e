/*
 * Holds the view handed in at construction and offers it as the CustomContract.View binding for
 * the presenter.
 */
package com.cysaro.passenger.module.custom;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomModule {

    private CustomContract.View mView;

    public CustomModule(CustomContract.View view) {
        this.mView = view;
    }

    @Provides
    CustomContract.View provideCustomContractView() {
        return mView;
    }
}
