/*
 * Fills a WalletFragment's injected fields from two providers: the user repository field declared
 * on BaseFragment, set through BaseFragment_MembersInjector, and the fragment's own mPresenter.
 */
package com.cysaro.passenger.module.wallet;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment_MembersInjector
    implements MembersInjector<WalletFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<WalletPresenter> mPresenterProvider;

  public WalletFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider, Provider<WalletPresenter> mPresenterProvider) {
    // These asserts take effect only when assertions are enabled; otherwise null providers are
    // stored as they are.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<UserRepository> mUserRepositoryProvider, Provider<WalletPresenter> mPresenterProvider) {
    return new WalletFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // Rejects a null fragment before touching either provider; the base-class field is set first,
    // then mPresenter takes the value of a single get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMUserRepository(
        instance, mUserRepositoryProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the base-class field alone, calling get() once per use.
   */
  public static void injectMPresenter(
      WalletFragment instance, Provider<WalletPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
