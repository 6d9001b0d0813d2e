package com.cysaro.passenger.module.needhelp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeedHelpModule_ProvideNeedhelpContractViewFactory
        implements Factory<NeedHelpContract.View> {
    private final NeedHelpModule module;

    public NeedHelpModule_ProvideNeedhelpContractViewFactory(NeedHelpModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NeedHelpContract.View get() {
        return Preconditions.checkNotNull(
                module.provideNeedhelpContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NeedHelpContract.View> create(NeedHelpModule module) {
        return new NeedHelpModule_ProvideNeedhelpContractViewFactory(module);
    }
}
