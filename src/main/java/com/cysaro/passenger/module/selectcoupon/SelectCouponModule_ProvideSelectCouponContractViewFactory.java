/*
 * Provider for the contract view that goes back to SelectCouponModule on every get.
 */
package com.cysaro.passenger.module.selectcoupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCouponModule_ProvideSelectCouponContractViewFactory implements Factory<SelectCouponContract.View> {
  private final SelectCouponModule module;

  public SelectCouponModule_ProvideSelectCouponContractViewFactory(SelectCouponModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectCouponContract.View get() {
    // A null from the module throws NullPointerException with this message, so the module needs a
    // non-null view.
    return Preconditions.checkNotNull(
        module.provideSelectCouponContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCouponContract.View> create(SelectCouponModule module) {
    return new SelectCouponModule_ProvideSelectCouponContractViewFactory(module);
  }
}
