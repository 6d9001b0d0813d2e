/*
 * Adapts SelectAirportModule's view method to the Factory interface. Each get asks the module for
 * its view and throws a NullPointerException with the given message if that view is null, so a
 * module built with a null view fails at injection time.
 */
package com.cysaro.passenger.module.selectairport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAirportModule_ProvideSelectAirportContractViewFactory
    implements Factory<SelectAirportContract.View> {
  private final SelectAirportModule module;

  public SelectAirportModule_ProvideSelectAirportContractViewFactory(SelectAirportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectAirportContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSelectAirportContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectAirportContract.View> create(SelectAirportModule module) {
    return new SelectAirportModule_ProvideSelectAirportContractViewFactory(module);
  }
}
