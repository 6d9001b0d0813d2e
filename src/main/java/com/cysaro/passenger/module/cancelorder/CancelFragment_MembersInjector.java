/*
 * Fills CancelFragment's injected fields: the user repository inherited from BaseFragment, through
 * that class's own injector, and mPresenter. Each injectMembers call asks the providers again, so
 * the presenter is whatever the presenter provider returns at that moment.
 */
package com.cysaro.passenger.module.cancelorder;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelFragment_MembersInjector implements MembersInjector<CancelFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<CancelPresenter> mPresenterProvider;

  public CancelFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<CancelPresenter> mPresenterProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancelFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<CancelPresenter> mPresenterProvider) {
    return new CancelFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelFragment instance) {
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
      CancelFragment instance, Provider<CancelPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
