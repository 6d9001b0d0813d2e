/*
 * Sets the package-private mUserRepository field of a BaseFragment from a provider, because
 * fragments are not built by the graph. injectMembers rejects a null fragment with
 * NullPointerException. The static injectMUserRepository assigns the field directly, without that
 * check.
 */
package com.cysaro.passenger.common;

import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public BaseFragment_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new BaseFragment_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read at injection time, so a repeated call reassigns the field from a fresh
    // get().
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMUserRepository(
      BaseFragment instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
