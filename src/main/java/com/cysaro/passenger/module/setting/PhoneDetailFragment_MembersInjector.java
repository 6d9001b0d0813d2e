/*
 * Fills a PhoneDetailFragment's injected fields from two providers: the UserRepository goes
 * through BaseFragment's injector, and mPresenter takes a fresh value from the presenter provider
 * on each call.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneDetailFragment_MembersInjector implements MembersInjector<PhoneDetailFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<PhoneDetailPresenter> mPresenterProvider;

  public PhoneDetailFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider, Provider<PhoneDetailPresenter> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled, so null providers otherwise pass
    // through and fail on first use.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneDetailFragment> create(
      Provider<UserRepository> mUserRepositoryProvider, Provider<PhoneDetailPresenter> mPresenterProvider) {
    return new PhoneDetailFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneDetailFragment instance) {
    // A null fragment throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the base-class field alone; unlike injectMembers it does not
   * check for a null instance.
   */
  public static void injectMPresenter(PhoneDetailFragment instance, Provider<PhoneDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
