/*
 * Builds InformationPresenter instances for Dagger. Each call to get takes a fresh value from each
 * of the three providers and passes them to the constructor. It then hands the new object to the
 * members injector, so the inherited fields are filled before the presenter is returned. create is
 * the static entry point that wires the injector and the providers together.
 */
package com.cysaro.passenger.module.invoice.information;

import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
  private final MembersInjector<InformationPresenter> informationPresenterMembersInjector;
  private final Provider<InformationContract.View> viewProvider;
  private final Provider<PassengersRepository> passengersRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public InformationPresenter_Factory(
      MembersInjector<InformationPresenter> informationPresenterMembersInjector,
      Provider<InformationContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get.
    assert informationPresenterMembersInjector != null;
    this.informationPresenterMembersInjector = informationPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert passengersRepositoryProvider != null;
    this.passengersRepositoryProvider = passengersRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InformationPresenter get() {
    // Construction comes before member injection, so the inherited fields are still unset while
    // the constructor runs and can be relied on only after get returns.
    return MembersInjectors.injectMembers(
        informationPresenterMembersInjector,
        new InformationPresenter(
            viewProvider.get(), passengersRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<InformationPresenter> create(
      MembersInjector<InformationPresenter> informationPresenterMembersInjector,
      Provider<InformationContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InformationPresenter_Factory(
        informationPresenterMembersInjector,
        viewProvider,
        passengersRepositoryProvider,
        userRepositoryProvider);
  }
}
