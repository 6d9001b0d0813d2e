/*
 * Fills a RechargeFragment's injected fields: first the user repository field declared in
 * BaseFragment, through that class's injector, then mPresenter from the presenter provider. The
 * providers are fixed at construction and queried on every injectMembers call, so each injection
 * takes whatever the provider returns at that moment.
 */
package com.cysaro.passenger.module.recharge;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<RechargePresenter> mPresenterProvider;

  public RechargeFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<RechargePresenter> mPresenterProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<RechargePresenter> mPresenterProvider) {
    return new RechargeFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    // Rejects a null fragment explicitly before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter. It skips both the null check and the base-class field.
   */
  public static void injectMPresenter(
      RechargeFragment instance, Provider<RechargePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
