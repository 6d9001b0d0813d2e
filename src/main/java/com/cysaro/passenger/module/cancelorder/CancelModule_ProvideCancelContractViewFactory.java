/*
 * Provider for the contract view; every get call goes back to CancelModule.
 */
package com.cysaro.passenger.module.cancelorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelModule_ProvideCancelContractViewFactory
    implements Factory<CancelContract.View> {
  private final CancelModule module;

  public CancelModule_ProvideCancelContractViewFactory(CancelModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CancelContract.View get() {
    // A null from the module becomes a NullPointerException with this message, so the module must
    // be built with a non-null view.
    return Preconditions.checkNotNull(
        module.provideCancelContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CancelContract.View> create(CancelModule module) {
    return new CancelModule_ProvideCancelContractViewFactory(module);
  }
}
