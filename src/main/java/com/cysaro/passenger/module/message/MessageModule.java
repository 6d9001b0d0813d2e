/*
 * Dagger module that keeps the view given to its constructor and provides it as
 * MessageContract.View.
 */
package com.cysaro.passenger.module.message;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {
    private MessageContract.View mView;

    public MessageModule(MessageContract.View view) {
        mView = view;
    }

    @Provides
    MessageContract.View provideMessageContractView() {
        return mView;
    }
}
