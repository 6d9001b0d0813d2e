/*
 * Provider for the contract view; every get call goes back to SelectAddressModule.
 */
package com.cysaro.passenger.module.selectaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAddressModule_ProvideSelectAddressContractViewFactory
    implements Factory<SelectAddressContract.View> {
  private final SelectAddressModule module;

  public SelectAddressModule_ProvideSelectAddressContractViewFactory(SelectAddressModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectAddressContract.View get() {
    // A null from the module becomes a NullPointerException with this message, so the module must
    // be built with a non-null view.
    return Preconditions.checkNotNull(
        module.provideSelectAddressContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectAddressContract.View> create(SelectAddressModule module) {
    return new SelectAddressModule_ProvideSelectAddressContractViewFactory(module);
  }
}
