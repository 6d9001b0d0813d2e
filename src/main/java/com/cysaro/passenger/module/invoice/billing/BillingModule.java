/*
 * Carries the fragment given at construction and hands it out as the BillingContract.View for
 * injection.
 */
package com.cysaro.passenger.module.invoice.billing;

import dagger.Module;
import dagger.Provides;

@Module
public class BillingModule {
    private BillingContract.View mView;

    public BillingModule(BillingContract.View view) {
        mView = view;
    }

    @Provides
    BillingContract.View provideJourneyContractView() {
        return mView;
    }
}
