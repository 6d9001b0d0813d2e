/*
 * Dagger factory that returns the module's contract view on each get. If the module returns null,
 * Preconditions.checkNotNull throws, because the provides method is not marked @Nullable. create
 * is a static shorthand for the constructor.
 */
package com.cysaro.passenger.module.home.controls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeControlsModule_ProvideHomeControlsContractViewFactory
    implements Factory<HomeControlsContract.View> {
  private final HomeControlsModule module;

  public HomeControlsModule_ProvideHomeControlsContractViewFactory(HomeControlsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeControlsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeControlsContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeControlsContract.View> create(HomeControlsModule module) {
    return new HomeControlsModule_ProvideHomeControlsContractViewFactory(module);
  }
}
