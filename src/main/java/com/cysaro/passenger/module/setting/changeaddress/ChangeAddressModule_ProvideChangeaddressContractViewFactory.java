/*
 * Wraps ChangeAddressModule as a provider of the contract View, asking the module again each time
 * get is called.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAddressModule_ProvideChangeaddressContractViewFactory
    implements Factory<ChangeAddressContract.View> {
  private final ChangeAddressModule module;

  public ChangeAddressModule_ProvideChangeaddressContractViewFactory(ChangeAddressModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeAddressContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException carrying the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideChangeaddressContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeAddressContract.View> create(ChangeAddressModule module) {
    return new ChangeAddressModule_ProvideChangeaddressContractViewFactory(module);
  }
}
