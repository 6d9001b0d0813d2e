/*
 * Holds the View given at construction and provides that same instance wherever
 * WalletContract.View is required.
 */
package com.cysaro.passenger.module.wallet;

import dagger.Module;
import dagger.Provides;

@Module
public class WalletModule {

    private WalletContract.View mView;

    public WalletModule(WalletContract.View view) {
        mView = view;
    }

    @Provides
    WalletContract.View provideWalletContractView() {
        return mView;
    }
}
