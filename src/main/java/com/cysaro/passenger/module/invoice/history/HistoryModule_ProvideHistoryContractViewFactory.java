/*
 * Dagger Factory that asks the HistoryModule for its view on each get(). If the view is null,
 * Preconditions.checkNotNull throws a NullPointerException with the given message, so null is
 * never injected.
 */
package com.cysaro.passenger.module.invoice.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_ProvideHistoryContractViewFactory
        implements Factory<HistoryContract.View> {
    private final HistoryModule module;

    public HistoryModule_ProvideHistoryContractViewFactory(HistoryModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HistoryContract.View get() {
        return Preconditions.checkNotNull(
                module.provideHistoryContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HistoryContract.View> create(HistoryModule module) {
        return new HistoryModule_ProvideHistoryContractViewFactory(module);
    }
}
