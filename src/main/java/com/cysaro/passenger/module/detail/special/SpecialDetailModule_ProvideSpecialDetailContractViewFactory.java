/*
 * Supplies SpecialDetailContract.View to Dagger by asking its module on every get call. A null
 * result is rejected with a NullPointerException carrying the quoted message, and create builds a
 * factory bound to one module.
 */
package com.cysaro.passenger.module.detail.special;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialDetailModule_ProvideSpecialDetailContractViewFactory implements Factory<SpecialDetailContract.View> {
  private final SpecialDetailModule module;

  public SpecialDetailModule_ProvideSpecialDetailContractViewFactory(SpecialDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SpecialDetailContract.View get() {
    // The provides method is not marked Nullable, so a module constructed with a null view fails
    // here rather than at the point of use.
    return Preconditions.checkNotNull(
        module.provideSpecialDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialDetailContract.View> create(SpecialDetailModule module) {
    return new SpecialDetailModule_ProvideSpecialDetailContractViewFactory(module);
  }
}
