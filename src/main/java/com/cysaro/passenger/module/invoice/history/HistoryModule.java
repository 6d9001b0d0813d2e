/*
 * Dagger module that keeps the view given to its constructor and provides it as
 * HistoryContract.View.
 */
package com.cysaro.passenger.module.invoice.history;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryModule {
    private HistoryContract.View mView;

    public HistoryModule(HistoryContract.View view) {
        mView = view;
    }

    @Provides
    HistoryContract.View provideHistoryContractView() {
        return mView;
    }
}
