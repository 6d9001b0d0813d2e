/*
 * Adapts PhoneDetailModule.providePhoneDetailContractView to a Dagger Factory, calling the module
 * on every get and turning a null view into a NullPointerException with the given message.
 */
package com.cysaro.passenger.module.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneDetailModule_ProvidePhoneDetailContractViewFactory implements Factory<PhoneDetailContract.View> {
  private final PhoneDetailModule module;

  public PhoneDetailModule_ProvidePhoneDetailContractViewFactory(PhoneDetailModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PhoneDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.providePhoneDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneDetailContract.View> create(PhoneDetailModule module) {
    return new PhoneDetailModule_ProvidePhoneDetailContractViewFactory(module);
  }
}
