/*
 * Supplies AddressRemoteSource instances, each built with a CommonApi from the provider; unlike
 * the local source's factory there is no member-injection step.
 */
package com.cysaro.passenger.data.address.remote;

import com.cysaro.passenger.api.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRemoteSource_Factory implements Factory<AddressRemoteSource> {
  private final Provider<CommonApi> commonApiProvider;
  
  public AddressRemoteSource_Factory(Provider<CommonApi> commonApiProvider) {  
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public AddressRemoteSource get() {  
    // Each call builds a new instance with a fresh provider lookup.
    return new AddressRemoteSource(commonApiProvider.get());
  }

  public static Factory<AddressRemoteSource> create(Provider<CommonApi> commonApiProvider) {  
    return new AddressRemoteSource_Factory(commonApiProvider);
  }
}
