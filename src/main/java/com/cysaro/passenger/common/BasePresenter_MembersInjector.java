/*
 * Assigns BasePresenter's two injected fields from their providers, so presenters created outside
 * the graph receive HomeUIManager and UserRepository. injectMembers sets both fields and throws
 * NullPointerException for a null presenter. Each of the two static methods sets a single field
 * and skips the null check.
 */
package com.cysaro.passenger.common;

import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public BasePresenter_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<BasePresenter> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new BasePresenter_MembersInjector(mHomeUIManagerProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(BasePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HomeUIManager is assigned before UserRepository. Each get() runs at injection time, so a
    // provider that creates objects does so here.
    instance.mHomeUIManager = mHomeUIManagerProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * Sets only mHomeUIManager, and a null instance fails with NullPointerException at the field
   * write.
   */
  public static void injectMHomeUIManager(
      BasePresenter instance, Provider<HomeUIManager> mHomeUIManagerProvider) {
    instance.mHomeUIManager = mHomeUIManagerProvider.get();
  }

  public static void injectMUserRepository(
      BasePresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
