/*
 * Wires the billing screen's object graph and injects a BillingFragment. The Builder collects a
 * BillingModule, which supplies the view, and an AppComponent, which supplies the user repository,
 * the home UI manager and the passengers repository. build refuses to go on without either one.
 * The constructor runs initialize once, linking the providers so that inject gives the fragment a
 * UserRepository and a BillingPresenter built through BillingPresenter_Factory. No provider here
 * caches its result, so every inject call builds a new presenter.
 */
package com.cysaro.passenger.module.invoice.billing;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillingComponent implements BillingComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<BillingPresenter> billingPresenterMembersInjector;

  private Provider<BillingContract.View> provideJourneyContractViewProvider;

  private Provider<PassengersRepository> passengersRepositoryProvider;

  private Provider<BillingPresenter> billingPresenterProvider;

  private MembersInjector<BillingFragment> billingFragmentMembersInjector;

  private DaggerBillingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order. The app-component adapters and the presenter
   * members injector must exist before BillingPresenter_Factory.create receives them, and the
   * presenter provider must exist before the fragment injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // The app component is copied from the builder when this factory is made, so later
          // changes to the builder do not reach it. get asks the component afresh on every call
          // and throws if the component returns null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.homeUIManagerProvider =
        new Factory<HomeUIManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HomeUIManager get() {
            return Preconditions.checkNotNull(
                appComponent.homeUIManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.billingPresenterMembersInjector =
        BillingPresenter_MembersInjector.create(
            homeUIManagerProvider, userRepositoryProvider);

    this.provideJourneyContractViewProvider =
        BillingModule_ProvideJourneyContractViewFactory.create(builder.billingModule);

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

    this.billingPresenterProvider =
        BillingPresenter_Factory.create(
            billingPresenterMembersInjector,
            provideJourneyContractViewProvider,
            passengersRepositoryProvider);

    this.billingFragmentMembersInjector =
        BillingFragment_MembersInjector.create(userRepositoryProvider, billingPresenterProvider);
  }

  @Override
  public void inject(BillingFragment billingFragment) {
    billingFragmentMembersInjector.injectMembers(billingFragment);
  }

  public static final class Builder {
    private BillingModule billingModule;

    private AppComponent appComponent;

    private Builder() {}

    public BillingComponent build() {
      // Both parts are mandatory, so a missing one fails here with IllegalStateException rather
      // than later inside a provider.
      if (billingModule == null) {
        throw new IllegalStateException(BillingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillingComponent(this);
    }

    public Builder billingModule(BillingModule billingModule) {
      // A null argument is rejected immediately by checkNotNull, so build only ever sees a field
      // that is set or was never set, never an explicit null.
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
