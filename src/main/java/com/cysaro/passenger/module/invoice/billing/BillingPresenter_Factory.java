/*
 * Builds BillingPresenter instances for Dagger. Each get call constructs a fresh presenter from
 * the current view and repository providers. It then hands the presenter to the members injector,
 * so the fields it inherits are filled before the presenter is returned.
 */
package com.cysaro.passenger.module.invoice.billing;

import com.cysaro.passenger.data.passengers.PassengersRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillingPresenter_Factory implements Factory<BillingPresenter> {
  private final MembersInjector<BillingPresenter> billingPresenterMembersInjector;

  private final Provider<BillingContract.View> viewProvider;

  private final Provider<PassengersRepository> passengersRepositoryProvider;

  public BillingPresenter_Factory(
      MembersInjector<BillingPresenter> billingPresenterMembersInjector,
      Provider<BillingContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null is stored as is.
    assert billingPresenterMembersInjector != null;
    this.billingPresenterMembersInjector = billingPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert passengersRepositoryProvider != null;
    this.passengersRepositoryProvider = passengersRepositoryProvider;
  }

  @Override
  public BillingPresenter get() {
    // Nothing is cached here, so two get calls yield two separate presenters.
    return MembersInjectors.injectMembers(
        billingPresenterMembersInjector,
        new BillingPresenter(viewProvider.get(), passengersRepositoryProvider.get()));
  }

  /**
   * The arguments are passed straight to the constructor in the same order.
   */
  public static Factory<BillingPresenter> create(
      MembersInjector<BillingPresenter> billingPresenterMembersInjector,
      Provider<BillingContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    return new BillingPresenter_Factory(
        billingPresenterMembersInjector, viewProvider, passengersRepositoryProvider);
  }
}
