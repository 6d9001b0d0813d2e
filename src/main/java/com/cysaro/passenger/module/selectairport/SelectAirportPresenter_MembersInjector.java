/*
 * Injects the fields that SelectAirportPresenter inherits from BasePresenter, which are a
 * HomeUIManager and a UserRepository. It does this by handing its two providers to
 * BasePresenter_MembersInjector's static helpers. The factory calls it right after the
 * constructor.
 */
package com.cysaro.passenger.module.selectairport;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAirportPresenter_MembersInjector
    implements MembersInjector<SelectAirportPresenter> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public SelectAirportPresenter_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<SelectAirportPresenter> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new SelectAirportPresenter_MembersInjector(
        mHomeUIManagerProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectAirportPresenter instance) {
    // A null instance is rejected here, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers themselves are passed on, and the helper obtains each value when it injects
    // that field.
    BasePresenter_MembersInjector.injectMHomeUIManager(instance, mHomeUIManagerProvider);
    BasePresenter_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
  }
}
