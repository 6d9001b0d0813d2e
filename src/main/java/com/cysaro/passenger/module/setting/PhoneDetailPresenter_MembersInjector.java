/*
 * Fills a PhoneDetailPresenter's injectable members with one Dagger Provider per dependency. Both
 * values go through static helpers on BasePresenter_MembersInjector. This presenter's injector
 * therefore sets nothing itself and only passes along the HomeUIManager and UserRepository
 * providers it was built with.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneDetailPresenter_MembersInjector implements MembersInjector<PhoneDetailPresenter> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public PhoneDetailPresenter_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    // These null checks run only when the JVM has assertions enabled, so in a normal run a null
    // provider is stored as it is.
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<PhoneDetailPresenter> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new PhoneDetailPresenter_MembersInjector(
        mHomeUIManagerProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneDetailPresenter instance) {
    // A null target is rejected before either provider is handed to the base helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider objects themselves are handed over, not values already obtained from them.
    BasePresenter_MembersInjector.injectMHomeUIManager(instance, mHomeUIManagerProvider);
    BasePresenter_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
  }
}
