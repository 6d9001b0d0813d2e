/*
 * Fills the fields ChangeAddressPresenter inherits from BasePresenter, the home UI manager and the
 * user repository, by delegating each to the base presenter's injector helper with the matching
 * provider.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddressPresenter_MembersInjector
    implements MembersInjector<ChangeAddressPresenter> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public ChangeAddressPresenter_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    // These asserts run only when assertions are enabled, so a null provider may otherwise be
    // stored and surface later.
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<ChangeAddressPresenter> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new ChangeAddressPresenter_MembersInjector(mHomeUIManagerProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangeAddressPresenter instance) {
    // Null is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The home UI manager is set before the user repository; the providers passed in by
    // DaggerChangeAddressComponent read both from AppComponent.
    BasePresenter_MembersInjector.injectMHomeUIManager(instance, mHomeUIManagerProvider);
    BasePresenter_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
  }
}
