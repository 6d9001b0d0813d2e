/*
 * Fills the fields WalletPresenter inherits from BasePresenter. It holds a provider for
 * HomeUIManager and one for UserRepository, and on injectMembers it hands both to BasePresenter's
 * injector helpers.
 */
package com.cysaro.passenger.module.wallet;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
  /**
   * Providers are stored, not values, so each injection asks the provider anew.
   */
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public WalletPresenter_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<WalletPresenter> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new WalletPresenter_MembersInjector(mHomeUIManagerProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(WalletPresenter instance) {
    // Fails fast with a clear message instead of a later NullPointerException inside the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HomeUIManager is injected before UserRepository. Both go into BasePresenter fields through
    // its own injector.
    BasePresenter_MembersInjector.injectMHomeUIManager(instance, mHomeUIManagerProvider);
    BasePresenter_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
  }
}
