/*
 * Fills NeedHelpFragment's injected fields. The user repository declared on BaseFragment is set
 * through BaseFragment_MembersInjector, and the fragment's own mPresenter is taken from the
 * presenter provider at injection time. DaggerNeedHelpComponent builds this injector and calls
 * injectMembers from inject().
 */
package com.cysaro.passenger.module.needhelp;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeedHelpFragment_MembersInjector implements MembersInjector<NeedHelpFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<NeedHelpPresenter> mPresenterProvider;

  public NeedHelpFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<NeedHelpPresenter> mPresenterProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NeedHelpFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<NeedHelpPresenter> mPresenterProvider) {
    return new NeedHelpFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NeedHelpFragment instance) {
    // A null fragment is rejected before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    // Each call takes a new value from the provider, so repeated injection replaces the presenter
    // with whatever the provider returns.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the base-class field untouched.
   */
  public static void injectMPresenter(
      NeedHelpFragment instance, Provider<NeedHelpPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
