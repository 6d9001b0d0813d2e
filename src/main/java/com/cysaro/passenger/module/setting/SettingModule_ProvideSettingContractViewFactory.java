/*
 * Supplies SettingContract.View by asking the held SettingModule on every get() call. A null
 * result is refused with an exception instead of being injected.
 */
package com.cysaro.passenger.module.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingContractViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingContractViewFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // checkNotNull throws a NullPointerException with this message if provideSettingContractView
    // returns null.
    return Preconditions.checkNotNull(
        module.provideSettingContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideSettingContractViewFactory(module);
  }
}
