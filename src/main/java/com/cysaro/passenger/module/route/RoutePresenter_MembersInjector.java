/*
 * Dagger members injector for RoutePresenter: it holds providers for HomeUIManager and
 * UserRepository, and injectMembers passes both to the base-presenter injector, which fills the
 * fields RoutePresenter inherits. Callers get an instance through create, then call injectMembers
 * on a presenter that has already been constructed.
 */
package com.cysaro.passenger.module.route;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutePresenter_MembersInjector implements MembersInjector<RoutePresenter> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public RoutePresenter_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored without complaint.
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<RoutePresenter> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new RoutePresenter_MembersInjector(mHomeUIManagerProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(RoutePresenter instance) {
    // A null presenter is rejected with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMHomeUIManager(instance, mHomeUIManagerProvider);
    BasePresenter_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
  }
}
