/*
 * Dagger factory that builds a new InvoicePresenter on every get call. It pulls a view and a
 * PassengersRepository from its providers and runs the constructor. It then passes the instance
 * through the members injector, so the fields inherited from BasePresenter are filled before the
 * presenter is returned. create is the static entry point that wires the three providers in.
 */
package com.cysaro.passenger.module.invoice;

import com.cysaro.passenger.data.passengers.PassengersRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
  private final MembersInjector<InvoicePresenter> invoicePresenterMembersInjector;

  private final Provider<InvoiceContract.View> viewProvider;

  private final Provider<PassengersRepository> passengersRepositoryProvider;

  public InvoicePresenter_Factory(
      MembersInjector<InvoicePresenter> invoicePresenterMembersInjector,
      Provider<InvoiceContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; with them off, a null provider
    // is stored here and fails later inside get.
    assert invoicePresenterMembersInjector != null;
    this.invoicePresenterMembersInjector = invoicePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert passengersRepositoryProvider != null;
    this.passengersRepositoryProvider = passengersRepositoryProvider;
  }

  @Override
  public InvoicePresenter get() {
    return MembersInjectors.injectMembers(
        invoicePresenterMembersInjector,
        new InvoicePresenter(viewProvider.get(), passengersRepositoryProvider.get()));
  }

  public static Factory<InvoicePresenter> create(
      MembersInjector<InvoicePresenter> invoicePresenterMembersInjector,
      Provider<InvoiceContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    return new InvoicePresenter_Factory(
        invoicePresenterMembersInjector, viewProvider, passengersRepositoryProvider);
  }
}
