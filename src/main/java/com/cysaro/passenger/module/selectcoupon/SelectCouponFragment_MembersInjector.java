/*
 * Fills SelectCouponFragment's injected fields. The user repository inherited from BaseFragment
 * goes through that class's injector first, and the presenter comes from its provider second. The
 * providers are stored once and asked again on each injection.
 */
package com.cysaro.passenger.module.selectcoupon;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCouponFragment_MembersInjector implements MembersInjector<SelectCouponFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<SelectCouponPresenter> mPresenterProvider;

  public SelectCouponFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider, Provider<SelectCouponPresenter> mPresenterProvider) {
    // These asserts only run when assertions are enabled. Without them, a null provider is stored
    // and fails on first use.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCouponFragment> create(
      Provider<UserRepository> mUserRepositoryProvider, Provider<SelectCouponPresenter> mPresenterProvider) {
    return new SelectCouponFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCouponFragment instance) {
    // A null target is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the inherited repository field as it is.
   */
  public static void injectMPresenter(SelectCouponFragment instance, Provider<SelectCouponPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
