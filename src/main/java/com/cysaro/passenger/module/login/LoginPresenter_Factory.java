/*
 * Dagger factory that builds a LoginPresenter from four providers and then runs the members
 * injector on the new instance. Constructor arguments are therefore supplied first and any member
 * injection second. Each get call asks every provider again and returns a new presenter. The
 * static create method wraps the constructor for the component's wiring.
 */
package com.cysaro.passenger.module.login;

import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AMapManager> aMapManagerProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AMapManager> aMapManagerProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // passes through and fails later, in get.
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert aMapManagerProvider != null;
    this.aMapManagerProvider = aMapManagerProvider;
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are called in constructor order: view, user repository, map manager, address
    // repository. injectMembers returns the instance it injected.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(
            viewProvider.get(),
            userRepositoryProvider.get(),
            aMapManagerProvider.get(),
            addressRepositoryProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AMapManager> aMapManagerProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, viewProvider, userRepositoryProvider, aMapManagerProvider, addressRepositoryProvider);
  }
}
