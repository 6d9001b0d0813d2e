/*
 * Wraps DetailsModule.provideDetailsContractView as a Factory, so other providers can ask for the
 * view.
 */
package com.cysaro.passenger.module.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsModule_ProvideDetailsContractViewFactory implements Factory<DetailsContract.View> {
  private final DetailsModule module;

  public DetailsModule_ProvideDetailsContractViewFactory(DetailsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DetailsContract.View get() {  
    // The module returns whatever its constructor received, so a module built with null fails here
    // rather than in build().
    return Preconditions.checkNotNull(
        module.provideDetailsContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsContract.View> create(DetailsModule module) {  
    return new DetailsModule_ProvideDetailsContractViewFactory(module);
  }
}
