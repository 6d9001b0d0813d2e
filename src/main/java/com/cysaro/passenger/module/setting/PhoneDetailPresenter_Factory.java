/*
 * Creates a PhoneDetailPresenter on each get: it pulls the view, UserRepository and
 * SafeContactSource from their providers, passes them to the constructor, then runs the members
 * injector on the new object so its injected fields are set too. Nothing is cached, so every call
 * yields a new presenter and a new SafeContactSource.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.module.setting.changeaddress.SafeContactSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhoneDetailPresenter_Factory implements Factory<PhoneDetailPresenter> {
  private final MembersInjector<PhoneDetailPresenter> phoneDetailPresenterMembersInjector;

  private final Provider<PhoneDetailContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SafeContactSource> safeContactSourceProvider;

  public PhoneDetailPresenter_Factory(
      MembersInjector<PhoneDetailPresenter> phoneDetailPresenterMembersInjector,
      Provider<PhoneDetailContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SafeContactSource> safeContactSourceProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider is stored and
    // fails on its first get.
    assert phoneDetailPresenterMembersInjector != null;
    this.phoneDetailPresenterMembersInjector = phoneDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert safeContactSourceProvider != null;
    this.safeContactSourceProvider = safeContactSourceProvider;
  }

  @Override
  public PhoneDetailPresenter get() {
    // Constructor arguments are resolved first, in parameter order, and member injection follows,
    // so fields set by injection are not yet available inside the constructor.
    return MembersInjectors.injectMembers(
        phoneDetailPresenterMembersInjector,
        new PhoneDetailPresenter(viewProvider.get(), userRepositoryProvider.get(), safeContactSourceProvider.get()));
  }

  public static Factory<PhoneDetailPresenter> create(
      MembersInjector<PhoneDetailPresenter> phoneDetailPresenterMembersInjector,
      Provider<PhoneDetailContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SafeContactSource> safeContactSourceProvider) {
    return new PhoneDetailPresenter_Factory(
        phoneDetailPresenterMembersInjector, viewProvider, userRepositoryProvider, safeContactSourceProvider);
  }
}
