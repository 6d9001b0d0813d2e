/*
 * Sets the mSP field of an AddressLocalSource from an SP provider; AddressLocalSource_Factory runs
 * it on each instance right after construction.
 */
package com.cysaro.passenger.data.address.local;

import com.cysaro.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressLocalSource_MembersInjector implements MembersInjector<AddressLocalSource> {
  private final Provider<SP> mSPProvider;
  
  public AddressLocalSource_MembersInjector(Provider<SP> mSPProvider) {  
    assert mSPProvider != null;
    this.mSPProvider = mSPProvider;
  }

  public static MembersInjector<AddressLocalSource> create(Provider<SP> mSPProvider) {  
    return new AddressLocalSource_MembersInjector(mSPProvider);
  }

  @Override
  public void injectMembers(AddressLocalSource instance) {  
    // A null instance is rejected with a message before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSP = mSPProvider.get();
  }
  
  /**
   * Static variant that takes the provider per call and has no null check on the instance.
   */
  public static void injectMSP(AddressLocalSource instance, Provider<SP> mSPProvider) {
    instance.mSP = mSPProvider.get();
  }
}
