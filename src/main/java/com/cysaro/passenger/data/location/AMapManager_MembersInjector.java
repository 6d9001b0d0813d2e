/*
 * Fills the package-visible mSP field of an AMapManager that already exists, taking the value from
 * an SP provider. injectMembers rejects a null instance with a NullPointerException. The static
 * injectMSP assigns the field directly without that check. Both ask the provider for one value per
 * injection.
 */
package com.cysaro.passenger.data.location;

import com.cysaro.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AMapManager_MembersInjector implements MembersInjector<AMapManager> {
  private final Provider<SP> mSPProvider;

  public AMapManager_MembersInjector(Provider<SP> mSPProvider) {
    assert mSPProvider != null;
    this.mSPProvider = mSPProvider;
  }

  public static MembersInjector<AMapManager> create(Provider<SP> mSPProvider) {
    return new AMapManager_MembersInjector(mSPProvider);
  }

  @Override
  public void injectMembers(AMapManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSP = mSPProvider.get();
  }

  public static void injectMSP(AMapManager instance, Provider<SP> mSPProvider) {
    instance.mSP = mSPProvider.get();
  }
}
