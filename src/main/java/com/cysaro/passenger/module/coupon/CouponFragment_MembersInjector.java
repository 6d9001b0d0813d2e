/*
 * Fills the injectable fields of a CouponFragment from two providers: the user repository that the
 * base fragment declares, and the fragment's own presenter. A component builds it through create
 * and calls injectMembers once for each fragment instance.
 */
package com.cysaro.passenger.module.coupon;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<CouponPresenter> mPresenterProvider;

  /**
   * The asserts run only when the VM has assertions enabled. Without them, a null provider is
   * stored and fails later, on first use.
   */
  public CouponFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider, Provider<CouponPresenter> mPresenterProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponFragment> create(
      Provider<UserRepository> mUserRepositoryProvider, Provider<CouponPresenter> mPresenterProvider) {
    return new CouponFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    // A null fragment is refused before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's field is filled through the base injector first. Then the presenter is
    // fetched from its provider.
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the user repository field as it is.
   */
  public static void injectMPresenter(CouponFragment instance, Provider<CouponPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
