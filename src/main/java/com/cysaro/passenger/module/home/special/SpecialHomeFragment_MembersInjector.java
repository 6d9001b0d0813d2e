/*
 * Fills a SpecialHomeFragment's injected fields from two providers: the user repository goes
 * through the base fragment's injector, and the presenter is assigned directly to mPresenter.
 */
package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialHomeFragment_MembersInjector implements MembersInjector<SpecialHomeFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<SpecialHomePresenter> mPresenterProvider;

  public SpecialHomeFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SpecialHomePresenter> mPresenterProvider) {
    // Java assert, checked only when assertions are enabled; otherwise a null provider is stored
    // and fails at its first get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialHomeFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SpecialHomePresenter> mPresenterProvider) {
    return new SpecialHomeFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialHomeFragment instance) {
    // A null instance is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    // Each injection calls get() afresh, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the user repository untouched.
   */
  public static void injectMPresenter(SpecialHomeFragment instance, Provider<SpecialHomePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
