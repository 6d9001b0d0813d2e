/*
 * Builds AddressLocalSource by calling its constructor with an SP taken from the provider and then
 * running the members injector on the new instance. Both steps set mSP, so the field ends up with
 * the value supplied by the injector's provider.
 */
package com.cysaro.passenger.data.address.local;

import com.cysaro.utils.SP;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressLocalSource_Factory implements Factory<AddressLocalSource> {
  private final MembersInjector<AddressLocalSource> addressLocalSourceMembersInjector;
  private final Provider<SP> spProvider;
  
  public AddressLocalSource_Factory(MembersInjector<AddressLocalSource> addressLocalSourceMembersInjector, Provider<SP> spProvider) {  
    // Assertions only run when enabled; otherwise a null argument shows up as an exception at
    // get().
    assert addressLocalSourceMembersInjector != null;
    this.addressLocalSourceMembersInjector = addressLocalSourceMembersInjector;
    assert spProvider != null;
    this.spProvider = spProvider;
  }

  @Override
  public AddressLocalSource get() {  
    // Construction happens before member injection, so the injector's assignment of mSP is the one
    // that remains.
    return MembersInjectors.injectMembers(addressLocalSourceMembersInjector, new AddressLocalSource(spProvider.get()));
  }

  public static Factory<AddressLocalSource> create(MembersInjector<AddressLocalSource> addressLocalSourceMembersInjector, Provider<SP> spProvider) {  
    return new AddressLocalSource_Factory(addressLocalSourceMembersInjector, spProvider);
  }
}
