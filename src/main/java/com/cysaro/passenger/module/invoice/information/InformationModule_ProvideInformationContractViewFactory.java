/*
 * Dagger Factory that reads the view from InformationModule each time get() runs;
 * DaggerInformationComponent builds it through create. If the view is null, checkNotNull throws a
 * NullPointerException with the given message.
 */
package com.cysaro.passenger.module.invoice.information;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationModule_ProvideInformationContractViewFactory
        implements Factory<InformationContract.View> {
    private final InformationModule module;

    public InformationModule_ProvideInformationContractViewFactory(InformationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public InformationContract.View get() {
        return Preconditions.checkNotNull(
                module.provideInformationContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InformationContract.View> create(InformationModule module) {
        return new InformationModule_ProvideInformationContractViewFactory(module);
    }
}
