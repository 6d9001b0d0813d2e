/*
 * Creates PersonPresenter for Dagger. get() takes a view and a UserRepository from their
 * providers, runs the constructor, then passes the new object through the members injector so the
 * BasePresenter fields are set before it is returned. Every get() call builds a new presenter.
 */
package com.cysaro.passenger.module.person;

import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonPresenter_Factory implements Factory<PersonPresenter> {
  private final MembersInjector<PersonPresenter> personPresenterMembersInjector;
  private final Provider<PersonContract.View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public PersonPresenter_Factory(
      MembersInjector<PersonPresenter> personPresenterMembersInjector,
      Provider<PersonContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and only fails once get() uses it.
    assert personPresenterMembersInjector != null;
    this.personPresenterMembersInjector = personPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PersonPresenter get() {
    // Constructor injection happens first and field injection second, so the injected fields are
    // not yet set while the constructor body runs.
    return MembersInjectors.injectMembers(
        personPresenterMembersInjector,
        new PersonPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<PersonPresenter> create(
      MembersInjector<PersonPresenter> personPresenterMembersInjector,
      Provider<PersonContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PersonPresenter_Factory(
        personPresenterMembersInjector, viewProvider, userRepositoryProvider);
  }
}
