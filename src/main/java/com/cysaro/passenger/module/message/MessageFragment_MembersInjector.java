/*
 * Fills a MessageFragment's injected members: the UserRepository through BaseFragment's injector,
 * and mPresenter from its own provider. Both providers are kept for the injector's life and read
 * on every injectMembers call.
 */
package com.cysaro.passenger.module.message;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<MessagePresenter> mPresenterProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // A null fragment is refused with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's member is set first, then the fragment's own field.
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter, with no null check and without the base fragment's member.
   */
  public static void injectMPresenter(
      MessageFragment instance, Provider<MessagePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
