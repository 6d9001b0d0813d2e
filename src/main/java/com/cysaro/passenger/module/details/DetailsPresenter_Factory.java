/*
 * Creates a new DetailsPresenter on each get. The view and the passenger repository go to the
 * constructor, and then the members injector fills the base presenter's fields. create is the
 * static form of the constructor and takes the same three arguments.
 */
package com.cysaro.passenger.module.details;

import com.cysaro.passenger.data.passengers.PassengersRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailsPresenter_Factory implements Factory<DetailsPresenter> {
  private final MembersInjector<DetailsPresenter> detailsPresenterMembersInjector;

  private final Provider<DetailsContract.View> viewProvider;

  private final Provider<PassengersRepository> passengersRepositoryProvider;

  public DetailsPresenter_Factory(
      MembersInjector<DetailsPresenter> detailsPresenterMembersInjector,
      Provider<DetailsContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    // These checks run only with assertions enabled. Without them, a null provider is stored and
    // fails on the first get.
    assert detailsPresenterMembersInjector != null;
    this.detailsPresenterMembersInjector = detailsPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert passengersRepositoryProvider != null;
    this.passengersRepositoryProvider = passengersRepositoryProvider;
  }

  @Override
  public DetailsPresenter get() {
    // Construction comes before field injection, so the constructor runs while the base fields are
    // still unset.
    return MembersInjectors.injectMembers(
        detailsPresenterMembersInjector,
        new DetailsPresenter(viewProvider.get(), passengersRepositoryProvider.get()));
  }

  public static Factory<DetailsPresenter> create(
      MembersInjector<DetailsPresenter> detailsPresenterMembersInjector,
      Provider<DetailsContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    return new DetailsPresenter_Factory(
        detailsPresenterMembersInjector, viewProvider, passengersRepositoryProvider);
  }
}
