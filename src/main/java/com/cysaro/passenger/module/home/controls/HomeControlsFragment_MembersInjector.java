/*
 * Fills the injected fields of a HomeControlsFragment from providers. injectMembers first passes
 * mUserRepositoryProvider to BaseFragment_MembersInjector for the base-class field, then sets
 * mPresenter, mSP and mCommonRepository, calling get on each provider once per injection. The
 * static inject methods set single fields for callers that inject them one at a time.
 */
package com.cysaro.passenger.module.home.controls;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.common.CommonRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeControlsFragment_MembersInjector implements MembersInjector<HomeControlsFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<HomeControlsPresenter> mPresenterProvider;
  private final Provider<SP> mSPProvider;
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public HomeControlsFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<HomeControlsPresenter> mPresenterProvider,
      Provider<SP> mSPProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // These null checks use assert, so they run only when assertions are enabled.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPProvider != null;
    this.mSPProvider = mSPProvider;
    assert mCommonRepositoryProvider != null;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  /**
   * Static shorthand for the constructor, taking the same four providers.
   */
  public static MembersInjector<HomeControlsFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<HomeControlsPresenter> mPresenterProvider,
      Provider<SP> mSPProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HomeControlsFragment_MembersInjector(
        mUserRepositoryProvider, mPresenterProvider, mSPProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeControlsFragment instance) {
    // A null target fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, then this class's own fields.
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.mSP = mSPProvider.get();
    instance.mCommonRepository = mCommonRepositoryProvider.get();
  }

  public static void injectMPresenter(
      HomeControlsFragment instance, Provider<HomeControlsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMSP(HomeControlsFragment instance, Provider<SP> mSPProvider) {
    instance.mSP = mSPProvider.get();
  }

  public static void injectMCommonRepository(
      HomeControlsFragment instance,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    instance.mCommonRepository = mCommonRepositoryProvider.get();
  }
}
