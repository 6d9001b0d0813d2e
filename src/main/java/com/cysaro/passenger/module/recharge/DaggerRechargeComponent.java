/*
 * Builds the recharge screen's object graph. A Builder collects a RechargeModule and an
 * AppComponent, build() checks that both are present, and the constructor runs initialize() once
 * to chain the providers together. Four providers pull the user repository, home UI manager,
 * passengers repository and location manager from the AppComponent on each get(), and each rejects
 * null. The module supplies the view. These feed the presenter factory, which feeds the fragment
 * injector, so inject(RechargeFragment) is the single entry point that builds a presenter and
 * fills the fragment's fields.
 */
package com.cysaro.passenger.module.recharge;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRechargeComponent implements RechargeComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

  private Provider<RechargeContract.View> provideRechargeContractViewProvider;

  private Provider<PassengersRepository> passengersRepositoryProvider;

  private Provider<AMapManager> locationManagerProvider;

  private Provider<RechargePresenter> rechargePresenterProvider;

  private MembersInjector<RechargeFragment> rechargeFragmentMembersInjector;

  /**
   * Only reached through Builder.build(), which has already rejected a missing module or app
   * component, so initialize reads both fields without further checks.
   */
  private DaggerRechargeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is assigned before anything that takes it as an argument:
   * the presenter members injector comes before the presenter factory, and the presenter provider
   * comes before the fragment injector. Reordering would hand null references to create().
   */
  private void initialize(final Builder builder) {

    // Each get() asks the app component again instead of caching, so the lifetime of the returned
    // UserRepository is whatever AppComponent gives it.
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

    // Fills the presenter's injected fields with the home UI manager and user repository after the
    // factory has constructed it.
    this.rechargePresenterMembersInjector =
        RechargePresenter_MembersInjector.create(
            homeUIManagerProvider, userRepositoryProvider);

    this.provideRechargeContractViewProvider =
        RechargeModule_ProvideRechargeContractViewFactory.create(builder.rechargeModule);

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

    this.locationManagerProvider =
        new Factory<AMapManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AMapManager get() {
            return Preconditions.checkNotNull(
                appComponent.locationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // No caching wrapper is applied, so each get() builds a new RechargePresenter from the view,
    // passengers repository and location manager, then runs the members injector above.
    this.rechargePresenterProvider =
        RechargePresenter_Factory.create(
            rechargePresenterMembersInjector,
            provideRechargeContractViewProvider,
            passengersRepositoryProvider,
            locationManagerProvider);

    this.rechargeFragmentMembersInjector =
        RechargeFragment_MembersInjector.create(userRepositoryProvider, rechargePresenterProvider);
  }

  /**
   * Sets the user repository field inherited from the base fragment and then mPresenter. A null
   * fragment makes the injector throw NullPointerException.
   */
  @Override
  public void inject(RechargeFragment rechargeFragment) {
    rechargeFragmentMembersInjector.injectMembers(rechargeFragment);
  }

  public static final class Builder {
    private RechargeModule rechargeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class if either dependency was never set.
     * The setters reject null at once, so any field that was set is non-null here.
     */
    public RechargeComponent build() {
      if (rechargeModule == null) {
        throw new IllegalStateException(
            RechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeComponent(this);
    }

    public Builder rechargeModule(RechargeModule rechargeModule) {
      this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
