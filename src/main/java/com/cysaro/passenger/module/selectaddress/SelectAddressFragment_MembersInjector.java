package com.cysaro.passenger.module.selectaddress;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressFragment_MembersInjector implements MembersInjector<SelectAddressFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<SelectAddressPresenter> mPresenterProvider;

  public SelectAddressFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SelectAddressPresenter> mPresenterProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectAddressFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SelectAddressPresenter> mPresenterProvider) {
    return new SelectAddressFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAddressFragment instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the inherited repository field untouched.
   */
  public static void injectMPresenter(
      SelectAddressFragment instance, Provider<SelectAddressPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
