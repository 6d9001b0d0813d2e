/*
 * Supplies WalletContract.View by asking WalletModule on each get(); a null from the module
 * becomes a NullPointerException with the given message, so the module must be built with a
 * non-null view.
 */
package com.cysaro.passenger.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideWalletContractViewFactory
    implements Factory<WalletContract.View> {
  private final WalletModule module;

  public WalletModule_ProvideWalletContractViewFactory(WalletModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WalletContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWalletContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletContract.View> create(WalletModule module) {
    return new WalletModule_ProvideWalletContractViewFactory(module);
  }
}
