/*
 * Fills a ChangeAddressFragment's injected fields from two providers: the user repository goes
 * through the base fragment's injector helper, then the presenter is taken from its provider.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddressFragment_MembersInjector
    implements MembersInjector<ChangeAddressFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ChangeAddressPresenter> mPresenterProvider;

  public ChangeAddressFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ChangeAddressPresenter> mPresenterProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null provider is
    // stored and fails later, at injection.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeAddressFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ChangeAddressPresenter> mPresenterProvider) {
    return new ChangeAddressFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeAddressFragment instance) {
    // A null fragment is rejected at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    // Each call pulls a fresh value from the presenter provider, so injecting the same fragment
    // twice replaces its presenter with whatever the provider returns then.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ChangeAddressFragment instance, Provider<ChangeAddressPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
