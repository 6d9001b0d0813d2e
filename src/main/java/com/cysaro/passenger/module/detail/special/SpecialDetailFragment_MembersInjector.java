/*
 * Fills a SpecialDetailFragment's injected fields from two providers. The user repository provider
 * is passed to the base-fragment injector, and the presenter is read from its provider and
 * assigned directly. A component gets one instance through create and calls injectMembers on each
 * fragment, while the static injectMPresenter sets only the presenter field.
 */
package com.cysaro.passenger.module.detail.special;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialDetailFragment_MembersInjector
        implements MembersInjector<SpecialDetailFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<SpecialDetailPresenter> mPresenterProvider;

  public SpecialDetailFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SpecialDetailPresenter> mPresenterProvider) {
    // These asserts run only when the JVM enables assertions, so otherwise a null provider is
    // stored and only fails when injection calls it.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialDetailFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SpecialDetailPresenter> mPresenterProvider) {
    return new SpecialDetailFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields of the base class are filled before the fragment's own presenter, so base-class state
    // is in place first.
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    // get() is called on every injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SpecialDetailFragment instance, Provider<SpecialDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
