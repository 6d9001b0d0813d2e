/*
 * Dagger factory for SelectAddressPresenter. Each get call pulls a fresh value from each of its
 * five providers and passes them to the constructor in its parameter order. It then hands the new
 * presenter to the members injector, which fills its inherited fields before the presenter is
 * returned. create is a static shortcut for the constructor and adds nothing to it.
 */
package com.cysaro.passenger.module.selectaddress;

import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectAddressPresenter_Factory implements Factory<SelectAddressPresenter> {
  private final MembersInjector<SelectAddressPresenter> selectAddressPresenterMembersInjector;

  private final Provider<AMapManager> aMapManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SelectAddressContract.View> viewProvider;

  public SelectAddressPresenter_Factory(
      MembersInjector<SelectAddressPresenter> selectAddressPresenterMembersInjector,
      Provider<AMapManager> aMapManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectAddressContract.View> viewProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // fails at the first get.
    assert selectAddressPresenterMembersInjector != null;
    this.selectAddressPresenterMembersInjector = selectAddressPresenterMembersInjector;
    assert aMapManagerProvider != null;
    this.aMapManagerProvider = aMapManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
    assert configRepositoryProvider != null;
    this.configRepositoryProvider = configRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectAddressPresenter get() {
    // The provider calls are made anew on every get, so whether two presenters share a repository
    // depends on the providers, not on this factory.
    return MembersInjectors.injectMembers(
        selectAddressPresenterMembersInjector,
        new SelectAddressPresenter(
            aMapManagerProvider.get(),
            userRepositoryProvider.get(),
            addressRepositoryProvider.get(),
            configRepositoryProvider.get(),
            viewProvider.get()));
  }

  public static Factory<SelectAddressPresenter> create(
      MembersInjector<SelectAddressPresenter> selectAddressPresenterMembersInjector,
      Provider<AMapManager> aMapManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectAddressContract.View> viewProvider) {
    return new SelectAddressPresenter_Factory(
        selectAddressPresenterMembersInjector,
        aMapManagerProvider,
        userRepositoryProvider,
        addressRepositoryProvider,
        configRepositoryProvider,
        viewProvider);
  }
}
