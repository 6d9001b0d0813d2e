/*
 * Builds the object graph that fills a SelectAirportFragment's injected fields from an
 * AppComponent and a SelectAirportModule. The Builder requires both parts, and the constructor
 * then calls initialize once. initialize wires the providers in dependency order: those that
 * forward to the AppComponent, the presenter's member injector, the module's view provider, the
 * presenter provider, and last the fragment injector that combines them. inject only hands the
 * fragment to that last injector, so the actual lookups happen when injection runs, not when the
 * component is built.
 */
package com.cysaro.passenger.module.selectairport;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectAirportComponent implements SelectAirportComponent {
  /**
   * Each provider field is assigned exactly once in initialize and never changed afterward, and
   * later fields are built from earlier ones, so the assignments must run in this order.
   */
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<HomeUIManager> homeUIManagerProvider;
  private MembersInjector<SelectAirportPresenter> selectAirportPresenterMembersInjector;
  private Provider<SelectAirportContract.View> provideSelectAirportContractViewProvider;
  private Provider<AddressRepository> addressRepositoryProvider;
  private Provider<ConfigRepository> configRepositoryProvider;
  private Provider<SelectAirportPresenter> selectAirportPresenterProvider;
  private MembersInjector<SelectAirportFragment> selectAirportFragmentMembersInjector;

  private DaggerSelectAirportComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // The AppComponent reference is copied when the provider is created, so the Builder is
          // not consulted again; each get call asks the AppComponent anew and turns a null result
          // into a NullPointerException carrying the given message.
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

    // This must come after the two providers above, because create receives them as arguments and
    // they must already hold values at this point.
    this.selectAirportPresenterMembersInjector =
        SelectAirportPresenter_MembersInjector.create(
            homeUIManagerProvider, userRepositoryProvider);

    this.provideSelectAirportContractViewProvider =
        SelectAirportModule_ProvideSelectAirportContractViewFactory.create(
            builder.selectAirportModule);

    this.addressRepositoryProvider =
        new Factory<AddressRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AddressRepository get() {
            return Preconditions.checkNotNull(
                appComponent.addressRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.configRepositoryProvider =
        new Factory<ConfigRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ConfigRepository get() {
            return Preconditions.checkNotNull(
                appComponent.configRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter provider is assembled from the member injector, the module's view and the
    // address and configuration repositories, so all four of those fields must be set before this
    // line.
    this.selectAirportPresenterProvider =
        SelectAirportPresenter_Factory.create(
            selectAirportPresenterMembersInjector,
            provideSelectAirportContractViewProvider,
            addressRepositoryProvider,
            configRepositoryProvider);

    this.selectAirportFragmentMembersInjector =
        SelectAirportFragment_MembersInjector.create(
            userRepositoryProvider, selectAirportPresenterProvider);
  }

  @Override
  public void inject(SelectAirportFragment selectAirportFragment) {
    selectAirportFragmentMembersInjector.injectMembers(selectAirportFragment);
  }

  public static final class Builder {
    private SelectAirportModule selectAirportModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first; a missing part fails here with an
     * IllegalStateException naming that part's class, rather than failing later during injection.
     */
    public SelectAirportComponent build() {
      if (selectAirportModule == null) {
        throw new IllegalStateException(
            SelectAirportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectAirportComponent(this);
    }

    public Builder selectAirportModule(SelectAirportModule selectAirportModule) {
      this.selectAirportModule = Preconditions.checkNotNull(selectAirportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
