/*
 * Dagger provider that asks a BillingModule for the billing view on each get.
 */
package com.cysaro.passenger.module.invoice.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvideJourneyContractViewFactory
        implements Factory<BillingContract.View> {
    private final BillingModule module;

    public BillingModule_ProvideJourneyContractViewFactory(BillingModule module) {
        // A null module is caught here only when assertions are enabled; otherwise the failure
        // surfaces inside get.
        assert module != null;
        this.module = module;
    }

    @Override
    public BillingContract.View get() {
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // instead of injecting null.
        return Preconditions.checkNotNull(
                module.provideJourneyContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BillingContract.View> create(BillingModule module) {
        return new BillingModule_ProvideJourneyContractViewFactory(module);
    }
}
