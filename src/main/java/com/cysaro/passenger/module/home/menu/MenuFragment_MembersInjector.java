/*
 * Sets a MenuFragment's injected fields from four providers. The user repository goes to the field
 * declared in BaseFragment through BaseFragment_MembersInjector, and the presenter, SP and
 * CommonRepository fields are set directly. The static helpers each set one field from a provider
 * passed in.
 */
package com.cysaro.passenger.module.home.menu;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.common.CommonRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<MenuPresenter> mPresenterProvider;
  private final Provider<SP> mSPProvider;
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public MenuFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<MenuPresenter> mPresenterProvider,
      Provider<SP> mSPProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {  
    // The asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and only surfaces when its get is called.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSPProvider != null;
    this.mSPProvider = mSPProvider;
    assert mCommonRepositoryProvider != null;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<MenuPresenter> mPresenterProvider,
      Provider<SP> mSPProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {  
      return new MenuFragment_MembersInjector(
          mUserRepositoryProvider, mPresenterProvider, mSPProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {  
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so the fields hold whatever those
    // providers return at this moment; the base-class field is set first.
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.mSP = mSPProvider.get();
    instance.mCommonRepository = mCommonRepositoryProvider.get();
  }

  /**
   * Sets only the presenter, without touching the other fields.
   */
  public static void injectMPresenter(
      MenuFragment instance, Provider<MenuPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMSP(
      MenuFragment instance, Provider<SP> mSPProvider) {  
    instance.mSP = mSPProvider.get();
  }

  public static void injectMCommonRepository(
      MenuFragment instance, Provider<CommonRepository> mCommonRepositoryProvider) {  
    instance.mCommonRepository = mCommonRepositoryProvider.get();
  }
}
