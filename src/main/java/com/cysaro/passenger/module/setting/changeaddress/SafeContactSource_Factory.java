/*
 * Supplies SafeContactSource instances by reading the SafeContactApi provider and passing the
 * result to the constructor.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import com.cysaro.passenger.api.SafeContactApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeContactSource_Factory implements Factory<SafeContactSource> {
  private final Provider<SafeContactApi> safeContactApiProvider;

  public SafeContactSource_Factory(Provider<SafeContactApi> safeContactApiProvider) {
    assert safeContactApiProvider != null;
    this.safeContactApiProvider = safeContactApiProvider;
  }

  @Override
  public SafeContactSource get() {
    // A new source is constructed on every call; any single shared instance has to come from
    // whoever wraps this factory.
    return new SafeContactSource(safeContactApiProvider.get());
  }

  public static Factory<SafeContactSource> create(
      Provider<SafeContactApi> safeContactApiProvider) {
    return new SafeContactSource_Factory(safeContactApiProvider);
  }
}
