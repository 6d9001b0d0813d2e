/*
 * Keeps the view the fragment passes in and supplies it as DetailsContract.View, so the presenter
 * talks to the fragment only through the contract.
 */
package com.cysaro.passenger.module.details;

import dagger.Provides;

@dagger.Module
public class DetailsModule {

    private DetailsContract.View mView;

    public DetailsModule(DetailsContract.View view) {
        this.mView = view;
    }

    @Provides
    DetailsContract.View provideDetailsContractView() {
        return mView;
    }
}
