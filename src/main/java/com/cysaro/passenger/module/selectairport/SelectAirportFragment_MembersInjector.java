/*
 * Fills a SelectAirportFragment's injected fields from two providers: the user repository field
 * inherited from BaseFragment, and the presenter field.
 */
package com.cysaro.passenger.module.selectairport;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAirportFragment_MembersInjector
    implements MembersInjector<SelectAirportFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<SelectAirportPresenter> mPresenterProvider;

  public SelectAirportFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SelectAirportPresenter> mPresenterProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectAirportFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SelectAirportPresenter> mPresenterProvider) {
    return new SelectAirportFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  /**
   * A null fragment is rejected with a NullPointerException. Otherwise the inherited field is
   * injected before the presenter, and get is called on the presenter provider on every call.
   */
  @Override
  public void injectMembers(SelectAirportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the inherited user repository untouched; it has no
   * null check, so a null fragment fails at the field write.
   */
  public static void injectMPresenter(
      SelectAirportFragment instance, Provider<SelectAirportPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
