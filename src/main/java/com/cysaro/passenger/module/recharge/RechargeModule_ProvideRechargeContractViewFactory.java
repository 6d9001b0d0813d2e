/*
 * Turns RechargeModule into a provider of the contract view. Each get() asks the module for its
 * view, and if the module holds null it throws NullPointerException with the given message, as
 * happens when the module was built with a null view.
 */
package com.cysaro.passenger.module.recharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeModule_ProvideRechargeContractViewFactory
    implements Factory<RechargeContract.View> {
  private final RechargeModule module;

  public RechargeModule_ProvideRechargeContractViewFactory(RechargeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RechargeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRechargeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.View> create(RechargeModule module) {
    return new RechargeModule_ProvideRechargeContractViewFactory(module);
  }
}
