/*
 * Provider for the contract view; every get call goes back to SendWordModule.
 */
package com.cysaro.passenger.module.sendword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendWordModule_ProvideSendWordContractViewFactory
    implements Factory<SendWordContract.View> {
  private final SendWordModule module;

  public SendWordModule_ProvideSendWordContractViewFactory(SendWordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SendWordContract.View get() {
    // A null from the module becomes a NullPointerException with this message, so the module must
    // be built with a non-null view.
    return Preconditions.checkNotNull(
        module.provideSendWordContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendWordContract.View> create(SendWordModule module) {
    return new SendWordModule_ProvideSendWordContractViewFactory(module);
  }
}
