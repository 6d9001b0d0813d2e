/*
 * Fills the HomeUIManager and UserRepository members that PersonPresenter gets through
 * BasePresenter. It does this by handing the instance and the two stored providers to
 * BasePresenter_MembersInjector.
 */
package com.cysaro.passenger.module.person;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonPresenter_MembersInjector implements MembersInjector<PersonPresenter> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;
  private final Provider<UserRepository> mUserRepositoryProvider;

  public PersonPresenter_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<PersonPresenter> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new PersonPresenter_MembersInjector(mHomeUIManagerProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(PersonPresenter instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMHomeUIManager(instance, mHomeUIManagerProvider);
    // This repository goes into the base-class member. It is separate from the userRepository
    // field the constructor already set, and each one comes from its own provider.
    BasePresenter_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
  }
}
