/*
 * Builds WalletPresenter instances for Dagger. get() takes a fresh view and repository from their
 * providers, calls the constructor and then passes the new object to the members injector for
 * field injection. create is a static way to build the factory.
 */
package com.cysaro.passenger.module.wallet;

import com.cysaro.passenger.data.passengers.PassengersRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  /**
   * Fills the fields WalletPresenter inherits, which the constructor does not take.
   */
  private final MembersInjector<WalletPresenter> walletPresenterMembersInjector;

  private final Provider<WalletContract.View> viewProvider;

  private final Provider<PassengersRepository> passengersRepositoryProvider;

  public WalletPresenter_Factory(
      MembersInjector<WalletPresenter> walletPresenterMembersInjector,
      Provider<WalletContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    // These asserts run only when assertions are on. Otherwise null providers are stored and fail
    // later, in get().
    assert walletPresenterMembersInjector != null;
    this.walletPresenterMembersInjector = walletPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert passengersRepositoryProvider != null;
    this.passengersRepositoryProvider = passengersRepositoryProvider;
  }

  @Override
  public WalletPresenter get() {
    return MembersInjectors.injectMembers(
        walletPresenterMembersInjector,
        new WalletPresenter(viewProvider.get(), passengersRepositoryProvider.get()));
  }

  /**
   * Same as the constructor, kept as a static entry point with the same argument order.
   */
  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> walletPresenterMembersInjector,
      Provider<WalletContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    return new WalletPresenter_Factory(
        walletPresenterMembersInjector, viewProvider, passengersRepositoryProvider);
  }
}
