/*
 * Supplies MenuContract.View by calling the module's provider method on every get, throwing
 * NullPointerException if the module was built with a null view.
 */
package com.cysaro.passenger.module.home.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvideMenuContractViewFactory implements Factory<MenuContract.View> {
  private final MenuModule module;

  public MenuModule_ProvideMenuContractViewFactory(MenuModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MenuContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideMenuContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by DaggerMenuComponent, equivalent to the constructor.
   */
  public static Factory<MenuContract.View> create(MenuModule module) {  
    return new MenuModule_ProvideMenuContractViewFactory(module);
  }
}
