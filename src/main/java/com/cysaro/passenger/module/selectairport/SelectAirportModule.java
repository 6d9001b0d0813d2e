/*
 * Supplies the view passed to the constructor, returning the same object on every request, for
 * building the presenter.
 */
package com.cysaro.passenger.module.selectairport;

import dagger.Provides;

@dagger.Module
public class SelectAirportModule {
    private SelectAirportContract.View mView;

    public SelectAirportModule(SelectAirportContract.View view) {
        mView = view;
    }

    @Provides
    SelectAirportContract.View provideSelectAirportContractView() {
        return mView;
    }
}
