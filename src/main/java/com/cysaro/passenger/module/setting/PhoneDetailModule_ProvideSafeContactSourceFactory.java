/*
 * Adapts PhoneDetailModule.provideSafeContactSource to a Dagger Factory: each get pulls an SP from
 * spProvider and asks the module for a new SafeContactSource, rejecting a null result.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.module.setting.changeaddress.SafeContactSource;
import com.cysaro.utils.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneDetailModule_ProvideSafeContactSourceFactory implements Factory<SafeContactSource> {
  private final PhoneDetailModule module;

  private final Provider<SP> spProvider;

  public PhoneDetailModule_ProvideSafeContactSourceFactory(PhoneDetailModule module, Provider<SP> spProvider) {
    assert module != null;
    this.module = module;
    assert spProvider != null;
    this.spProvider = spProvider;
  }

  @Override
  public SafeContactSource get() {
    // SP is fetched on every call, so each source is built from whatever AppComponent returns at
    // that moment; a null source from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSafeContactSource(spProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SafeContactSource> create(PhoneDetailModule module, Provider<SP> spProvider) {
    return new PhoneDetailModule_ProvideSafeContactSourceFactory(module, spProvider);
  }
}
