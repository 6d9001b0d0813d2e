/*
 * Builds SelectAirportPresenter instances for Dagger. It first calls the constructor with the view
 * and the two repositories taken from their providers, then passes the new object to the members
 * injector to fill the fields inherited from BasePresenter. create is the static entry point that
 * wires the providers in.
 */
package com.cysaro.passenger.module.selectairport;

import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.config.ConfigRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectAirportPresenter_Factory implements Factory<SelectAirportPresenter> {
  private final MembersInjector<SelectAirportPresenter> selectAirportPresenterMembersInjector;

  private final Provider<SelectAirportContract.View> viewProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public SelectAirportPresenter_Factory(
      MembersInjector<SelectAirportPresenter> selectAirportPresenterMembersInjector,
      Provider<SelectAirportContract.View> viewProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // These null checks run only when JVM assertions are enabled; without them a null provider is
    // stored and fails later in get().
    assert selectAirportPresenterMembersInjector != null;
    this.selectAirportPresenterMembersInjector = selectAirportPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
    assert configRepositoryProvider != null;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SelectAirportPresenter get() {
    // Every call builds a new presenter and asks each provider again. Constructor injection comes
    // first, so the object exists before its inherited fields are injected.
    return MembersInjectors.injectMembers(
        selectAirportPresenterMembersInjector,
        new SelectAirportPresenter(
            viewProvider.get(), addressRepositoryProvider.get(), configRepositoryProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and adds no checks beyond those asserts.
   */
  public static Factory<SelectAirportPresenter> create(
      MembersInjector<SelectAirportPresenter> selectAirportPresenterMembersInjector,
      Provider<SelectAirportContract.View> viewProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SelectAirportPresenter_Factory(
        selectAirportPresenterMembersInjector,
        viewProvider,
        addressRepositoryProvider,
        configRepositoryProvider);
  }
}
