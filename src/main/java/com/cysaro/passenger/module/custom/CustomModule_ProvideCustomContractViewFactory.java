/*
 * Supplies CustomContract.View by asking the module on every get(), and turns a null result into a
 * NullPointerException with the given message.
 */
package com.cysaro.passenger.module.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomModule_ProvideCustomContractViewFactory implements Factory<CustomContract.View> {
    private final CustomModule module;

    public CustomModule_ProvideCustomContractViewFactory(CustomModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CustomContract.View get() {
        // Preconditions.checkNotNull throws if the module was built with a null view, because the
        // binding is not marked nullable.
        return Preconditions.checkNotNull(
                module.provideCustomContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CustomContract.View> create(CustomModule module) {
        return new CustomModule_ProvideCustomContractViewFactory(module);
    }
}
