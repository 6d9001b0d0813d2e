/*
 * Supplies the screen's view to the component, returning the object passed to the
 * constructor; SendWordFragment passes itself.
 */
package com.cysaro.passenger.module.sendword;

import dagger.Module;
import dagger.Provides;

@Module
public class SendWordModule {
    private SendWordContract.View mView;

    public SendWordModule(SendWordContract.View view) {
        mView = view;
    }

    @Provides
    SendWordContract.View provideSendWordContractView() {
        return mView;
    }
}
