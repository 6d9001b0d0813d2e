/*
 * Sets the three @Inject fields of LaunchActivity from providers. create builds the injector from
 * one provider per field. injectMembers asks each provider for a value on every call and assigns
 * mSP, mHomeUIManager and mCommonRepository in that order. The static inject methods each set a
 * single field on their own.
 */
package com.cysaro.passenger.module.launch;

import com.cysaro.passenger.data.common.CommonRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<SP> mSPProvider;

  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public LaunchActivity_MembersInjector(
      Provider<SP> mSPProvider,
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException on the first injection.
    assert mSPProvider != null;
    this.mSPProvider = mSPProvider;
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mCommonRepositoryProvider != null;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<SP> mSPProvider,
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new LaunchActivity_MembersInjector(
        mSPProvider, mHomeUIManagerProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // A null activity is rejected before any provider is asked for a value, so no field is set and
    // no provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSP = mSPProvider.get();
    instance.mHomeUIManager = mHomeUIManagerProvider.get();
    instance.mCommonRepository = mCommonRepositoryProvider.get();
  }

  /**
   * Sets this one field alone, without the null check that injectMembers makes on the instance.
   */
  public static void injectMSP(LaunchActivity instance, Provider<SP> mSPProvider) {
    instance.mSP = mSPProvider.get();
  }

  public static void injectMHomeUIManager(
      LaunchActivity instance, Provider<HomeUIManager> mHomeUIManagerProvider) {
    instance.mHomeUIManager = mHomeUIManagerProvider.get();
  }

  public static void injectMCommonRepository(
      LaunchActivity instance, Provider<CommonRepository> mCommonRepositoryProvider) {
    instance.mCommonRepository = mCommonRepositoryProvider.get();
  }
}
