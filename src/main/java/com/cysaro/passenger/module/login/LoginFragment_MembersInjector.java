/*
 * Fills a LoginFragment's two injected members: the user repository field inherited from
 * BaseFragment, set through that class's static helper, and the presenter. A null fragment raises
 * a NullPointerException, and each injection calls the providers' get() again.
 */
package com.cysaro.passenger.module.login;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  /**
   * Both providers must be non-null; they are asked for values only during injection.
   */
  public LoginFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider, Provider<LoginPresenter> mPresenterProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<UserRepository> mUserRepositoryProvider, Provider<LoginPresenter> mPresenterProvider) {
    return new LoginFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the base-class repository field untouched.
   */
  public static void injectMPresenter(LoginFragment instance, Provider<LoginPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
