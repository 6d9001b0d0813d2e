/*
 * Fills the two injected fields of LaunchAdActivity from their providers. injectMembers rejects a
 * null activity with a NullPointerException and calls get() on each provider for every injection.
 * The static helpers each set one field.
 */
package com.cysaro.passenger.module.launch;

import com.cysaro.passenger.data.common.CommonRepository;
import com.cysaro.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchAdActivity_MembersInjector implements MembersInjector<LaunchAdActivity> {
  private final Provider<SP> mSPProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Both providers must be non-null; they are asked for values only later, in injectMembers or the
   * static helpers.
   */
  public LaunchAdActivity_MembersInjector(
      Provider<SP> mSPProvider, Provider<CommonRepository> mCommonRepositoryProvider) {
    assert mSPProvider != null;
    this.mSPProvider = mSPProvider;
    assert mCommonRepositoryProvider != null;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<LaunchAdActivity> create(
      Provider<SP> mSPProvider, Provider<CommonRepository> mCommonRepositoryProvider) {
    return new LaunchAdActivity_MembersInjector(mSPProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(LaunchAdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSP = mSPProvider.get();
    instance.mCommonRepository = mCommonRepositoryProvider.get();
  }

  /**
   * Sets only mSP and leaves mCommonRepository as it was.
   */
  public static void injectMSP(LaunchAdActivity instance, Provider<SP> mSPProvider) {
    instance.mSP = mSPProvider.get();
  }

  public static void injectMCommonRepository(
      LaunchAdActivity instance, Provider<CommonRepository> mCommonRepositoryProvider) {
    instance.mCommonRepository = mCommonRepositoryProvider.get();
  }
}
