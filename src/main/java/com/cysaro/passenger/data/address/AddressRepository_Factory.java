/*
 * Dagger factory that builds a new AddressRepository on every get, asking each provider for its
 * value at that moment. Keeping one shared instance for the @Singleton scope is left to whatever
 * wraps this factory, not done here.
 */
package com.cysaro.passenger.data.address;

import com.cysaro.passenger.data.address.local.AddressLocalSource;
import com.cysaro.passenger.data.address.remote.AddressRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<AddressLocalSource> addressLocalSourceProvider;

  private final Provider<AddressRemoteSource> addressRemoteSourceProvider;

  public AddressRepository_Factory(
      Provider<AddressLocalSource> addressLocalSourceProvider,
      Provider<AddressRemoteSource> addressRemoteSourceProvider) {
    // assert runs only when assertions are enabled, so usually a null provider passes here and
    // fails later with a NullPointerException in get.
    assert addressLocalSourceProvider != null;
    this.addressLocalSourceProvider = addressLocalSourceProvider;
    assert addressRemoteSourceProvider != null;
    this.addressRemoteSourceProvider = addressRemoteSourceProvider;
  }

  @Override
  public AddressRepository get() {
    return new AddressRepository(
        addressLocalSourceProvider.get(),
        addressRemoteSourceProvider.get());
  }

  /**
   * Static shortcut for the constructor, returned typed as Factory.
   */
  public static Factory<AddressRepository> create(
      Provider<AddressLocalSource> addressLocalSourceProvider,
      Provider<AddressRemoteSource> addressRemoteSourceProvider) {
    return new AddressRepository_Factory(
        addressLocalSourceProvider,
        addressRemoteSourceProvider);
  }
}
