/*
 * Dagger module that holds the screen's view and provides it as CancelOrderReasonContract.View,
 * returning the same instance on every request.
 */
package com.cysaro.passenger.module.cancelorderreason;

import dagger.Module;
import dagger.Provides;

@Module
public class CancelOrderReasonModule {
    private CancelOrderReasonContract.View mView;

    public CancelOrderReasonModule(CancelOrderReasonContract.View view) {
        mView = view;
    }

    @Provides
    CancelOrderReasonContract.View provideCancelOrderReasonContractView() {
        return mView;
    }
}
