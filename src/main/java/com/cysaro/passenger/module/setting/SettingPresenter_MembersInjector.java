/*
 * Dagger members injector that fills the two fields SettingPresenter inherits from BasePresenter,
 * each from its own provider. The factory runs it right after constructing the presenter. The
 * presenter therefore receives a UserRepository twice: once through its constructor and once here,
 * into the inherited field.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public SettingPresenter_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new SettingPresenter_MembersInjector(mHomeUIManagerProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // A null instance is rejected with an explicit message instead of failing inside the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base class injector's static helpers and hands over the providers, not
    // fetched values.
    BasePresenter_MembersInjector.injectMHomeUIManager(instance, mHomeUIManagerProvider);
    BasePresenter_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
  }
}
