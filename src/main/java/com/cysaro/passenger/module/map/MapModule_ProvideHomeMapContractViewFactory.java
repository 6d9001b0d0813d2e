/*
 * Wraps MapModule's provide method as a Factory so the graph can request the view on demand. Each
 * get calls the module and throws NullPointerException on a null view. A MapModule built with a
 * null view therefore fails at the first get, not at construction.
 */
package com.cysaro.passenger.module.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvideHomeMapContractViewFactory implements Factory<MapContract.View> {
  private final MapModule module;

  public MapModule_ProvideHomeMapContractViewFactory(MapModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MapContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeMapContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapContract.View> create(MapModule module) {
    return new MapModule_ProvideHomeMapContractViewFactory(module);
  }
}
