/*
 * Fills SettingFragment's injectable members. The UserRepository goes through
 * BaseFragment_MembersInjector's helper, while mPresenter is assigned directly from its provider.
 * The static injectMPresenter does the same assignment as the second step of injectMembers, so the
 * presenter can be set on its own.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SettingPresenter> mPresenterProvider) {
    // These null checks are skipped unless assertions are enabled, so a null provider can still be
    // stored.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SettingPresenter> mPresenterProvider) {
    return new SettingFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A null fragment fails here, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    // A new presenter is fetched from the provider on each call; mPresenter must stay non-private
    // for this direct assignment to compile.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Calls get() on the provider passed in, not on the stored field.
   */
  public static void injectMPresenter(
      SettingFragment instance, Provider<SettingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
