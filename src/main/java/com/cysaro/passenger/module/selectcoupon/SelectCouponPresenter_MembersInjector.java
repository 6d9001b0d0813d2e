/*
 * Fills the fields that SelectCouponPresenter inherits from BasePresenter, which its constructor
 * does not set. It keeps providers for HomeUIManager and UserRepository. injectMembers hands each
 * provider, together with the presenter, to the matching static helper on
 * BasePresenter_MembersInjector.
 */
package com.cysaro.passenger.module.selectcoupon;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCouponPresenter_MembersInjector
    implements MembersInjector<SelectCouponPresenter> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public SelectCouponPresenter_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<SelectCouponPresenter> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new SelectCouponPresenter_MembersInjector(
        mHomeUIManagerProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectCouponPresenter instance) {
    // A null presenter is rejected with NullPointerException before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself, not a value read here.
    BasePresenter_MembersInjector.injectMHomeUIManager(instance, mHomeUIManagerProvider);
    BasePresenter_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
  }
}
