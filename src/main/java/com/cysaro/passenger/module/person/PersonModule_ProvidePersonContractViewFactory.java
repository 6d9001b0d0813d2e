/*
 * Provider that returns PersonModule's view on each get() and rejects a null result with
 * NullPointerException. DaggerPersonComponent builds it through create and passes it to the
 * presenter factory.
 */
package com.cysaro.passenger.module.person;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonModule_ProvidePersonContractViewFactory
        implements Factory<PersonContract.View> {
    private final PersonModule module;

    public PersonModule_ProvidePersonContractViewFactory(PersonModule module) {
        // This check runs only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public PersonContract.View get() {
        return Preconditions.checkNotNull(
                module.providePersonContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonContract.View> create(PersonModule module) {
        return new PersonModule_ProvidePersonContractViewFactory(module);
    }
}
