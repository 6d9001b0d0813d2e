/*
 * Dagger factory that builds a new SettingPresenter on every get. It pulls the view and both
 * repositories from their providers, calls the constructor, and then runs the members injector to
 * fill the inherited fields the constructor does not take. create is the static entry point and
 * only wraps the constructor.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<SettingContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, inside get.
    assert settingPresenterMembersInjector != null;
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call yields a fresh presenter with fresh provider values.
   */
  @Override
  public SettingPresenter get() {
    // Constructor injection comes first and member injection second. injectMembers returns the
    // same instance it was given, now with its inherited fields set.
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector,
        new SettingPresenter(viewProvider.get(), userRepositoryProvider.get(), addressRepositoryProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new SettingPresenter_Factory(
        settingPresenterMembersInjector, viewProvider, userRepositoryProvider, addressRepositoryProvider);
  }
}
