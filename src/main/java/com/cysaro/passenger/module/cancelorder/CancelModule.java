/*
 * Supplies the cancel screen's view to the component, returning the object passed to the
 * constructor; CancelFragment passes itself.
 */
package com.cysaro.passenger.module.cancelorder;

import dagger.Module;
import dagger.Provides;

@Module
public class CancelModule {
    private CancelContract.View mView;

    public CancelModule(CancelContract.View view) {
        mView = view;
    }

    @Provides
    CancelContract.View provideCancelContractView() {
        return mView;
    }
}
