/*
 * Sets GuideActivity's injected mSP field from a Provider. injectMembers rejects a null activity,
 * then calls get() on every injection, so each activity receives whatever the provider returns at
 * that moment. injectMSP does the same for a provider passed in, without the null check.
 */
package com.cysaro.passenger.module.guide;

import com.cysaro.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<SP> mSPProvider;

  public GuideActivity_MembersInjector(Provider<SP> mSPProvider) {
    assert mSPProvider != null;
    this.mSPProvider = mSPProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<SP> mSPProvider) {
    return new GuideActivity_MembersInjector(mSPProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSP = mSPProvider.get();
  }

  public static void injectMSP(GuideActivity instance, Provider<SP> mSPProvider) {
    instance.mSP = mSPProvider.get();
  }
}
