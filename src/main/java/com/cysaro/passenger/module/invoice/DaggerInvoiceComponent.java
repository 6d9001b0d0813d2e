/*
 * Dagger-style component that builds the object graph for the invoice screen. It wraps
 * AppComponent getters as providers and combines them with the view from InvoiceModule to make
 * InvoicePresenter. Each inject call fills an InvoiceFragment with a user repository and a
 * presenter. The Builder must receive both dependencies before build().
 */
package com.cysaro.passenger.module.invoice;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvoiceComponent implements InvoiceComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<InvoicePresenter> invoicePresenterMembersInjector;

  private Provider<InvoiceContract.View> provideInvoiceContractViewProvider;

  private Provider<PassengersRepository> passengersRepositoryProvider;

  private Provider<InvoicePresenter> invoicePresenterProvider;

  private MembersInjector<InvoiceFragment> invoiceFragmentMembersInjector;

  private DaggerInvoiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are wired in dependency order, so the presenter's injector exists before the
   * presenter factory and the presenter factory exists before the fragment's injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks AppComponent again, and nothing here caches the result. A null return throws
    // NullPointerException with the given message.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.homeUIManagerProvider =
        new Factory<HomeUIManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HomeUIManager get() {
            return Preconditions.checkNotNull(
                appComponent.homeUIManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // After construction, the presenter gets its home UI manager and user repository set by this
    // injector.
    this.invoicePresenterMembersInjector =
        InvoicePresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

    this.provideInvoiceContractViewProvider =
        InvoiceModule_ProvideInvoiceContractViewFactory.create(builder.invoiceModule);

    this.passengersRepositoryProvider =
        new Factory<PassengersRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengersRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengersRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // No caching wrapper is applied, so each get() on this provider goes through the factory
    // again.
    this.invoicePresenterProvider =
        InvoicePresenter_Factory.create(
            invoicePresenterMembersInjector,
            provideInvoiceContractViewProvider,
            passengersRepositoryProvider);

    // The fragment's injector receives the same userRepositoryProvider that the presenter's
    // injector uses.
    this.invoiceFragmentMembersInjector =
        InvoiceFragment_MembersInjector.create(userRepositoryProvider, invoicePresenterProvider);
  }

  @Override
  public void inject(InvoiceFragment invoiceFragment) {
    // All fields are set synchronously. A null fragment throws NullPointerException inside the
    // injector.
    invoiceFragmentMembersInjector.injectMembers(invoiceFragment);
  }

  public static final class Builder {
    private InvoiceModule invoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    public InvoiceComponent build() {
      // Both setters are required. A missing one fails here with IllegalStateException naming the
      // class.
      if (invoiceModule == null) {
        throw new IllegalStateException(InvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceComponent(this);
    }

    public Builder invoiceModule(InvoiceModule invoiceModule) {
      // Passing null throws NullPointerException at once rather than at build().
      this.invoiceModule = Preconditions.checkNotNull(invoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
