/*
 * Hands out the coupon view held by a CouponModule and checks it on every get call.
 */
package com.cysaro.passenger.module.coupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideCouponContractViewFactory implements Factory<CouponContract.View> {
  private final CouponModule module;

  public CouponModule_ProvideCouponContractViewFactory(CouponModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CouponContract.View get() {
    // If the module was built with a null view, each get throws a NullPointerException with this
    // message rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideCouponContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for the component, taking the same argument as the constructor.
   */
  public static Factory<CouponContract.View> create(CouponModule module) {
    return new CouponModule_ProvideCouponContractViewFactory(module);
  }
}
