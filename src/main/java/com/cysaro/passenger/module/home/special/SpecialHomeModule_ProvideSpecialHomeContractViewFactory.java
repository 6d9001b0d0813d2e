/*
 * Dagger factory that returns the module's SpecialHomeContract.View on each get, and throws a
 * NullPointerException if the module returns null.
 */
package com.cysaro.passenger.module.home.special;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialHomeModule_ProvideSpecialHomeContractViewFactory implements Factory<SpecialHomeContract.View> {
    private final SpecialHomeModule module;

    public SpecialHomeModule_ProvideSpecialHomeContractViewFactory(SpecialHomeModule module) {
        // The assert runs only when assertions are enabled, so otherwise a null module fails at
        // the first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public SpecialHomeContract.View get() {
        return Preconditions.checkNotNull(
                module.provideSpecialHomeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SpecialHomeContract.View> create(SpecialHomeModule module) {
        return new SpecialHomeModule_ProvideSpecialHomeContractViewFactory(module);
    }
}
