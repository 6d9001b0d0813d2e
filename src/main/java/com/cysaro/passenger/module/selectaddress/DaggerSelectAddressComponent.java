/*
 * Dagger component that builds the object graph for the address-selection fragment. The Builder
 * collects a SelectAddressModule and an AppComponent. initialize then wraps each AppComponent
 * accessor in a provider, feeds those providers and the module's view provider into the presenter
 * provider, and hands that to the fragment's members injector. inject is the single entry point
 * and fills a fragment's fields from this graph.
 */
package com.cysaro.passenger.module.selectaddress;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectAddressComponent implements SelectAddressComponent {
  private MembersInjector<SelectAddressPresenter> selectAddressPresenterMembersInjector;

  private Provider<SelectAddressPresenter> selectAddressPresenterProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<SelectAddressFragment> selectAddressFragmentMembersInjector;

  private Provider<AMapManager> locationManagerProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<SelectAddressContract.View> provideSelectAddressContractViewProvider;

  /**
   * Only reachable through Builder.build, which has already checked that both dependencies are
   * set.
   */
  private DaggerSelectAddressComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Each Factory copies appComponent when it is built and calls the matching AppComponent
          // method on every get. If that method returns null, get throws NullPointerException with
          // this message.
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

    this.selectAddressPresenterMembersInjector =
        SelectAddressPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

    this.locationManagerProvider =
        new Factory<AMapManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AMapManager get() {
            return Preconditions.checkNotNull(
                appComponent.locationManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // The view comes from the module instance that was passed to the builder.
    this.provideSelectAddressContractViewProvider =
        SelectAddressModule_ProvideSelectAddressContractViewFactory.create(
            builder.selectAddressModule);

    // The presenter provider combines the members injector with the location, user, address and
    // config providers and the view provider.
    this.selectAddressPresenterProvider =
        SelectAddressPresenter_Factory.create(
            selectAddressPresenterMembersInjector,
            locationManagerProvider,
            userRepositoryProvider,
            addressRepositoryProvider,
            configRepositoryProvider,
            provideSelectAddressContractViewProvider);

    // The user repository provider is shared with the presenter provider, so both call the same
    // AppComponent accessor.
    this.selectAddressFragmentMembersInjector =
        SelectAddressFragment_MembersInjector.create(
            userRepositoryProvider, selectAddressPresenterProvider);
  }

  @Override
  public void inject(SelectAddressFragment selectAddressFragment) {
    // Fills the fragment's injectable fields; call it before the fragment uses them.
    selectAddressFragmentMembersInjector.injectMembers(selectAddressFragment);
  }

  public static final class Builder {
    private SelectAddressModule selectAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory: a missing one throws IllegalStateException naming its
     * class, so the component is never built half-wired.
     */
    public SelectAddressComponent build() {
      if (selectAddressModule == null) {
        throw new IllegalStateException(
            SelectAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectAddressComponent(this);
    }

    public Builder selectAddressModule(SelectAddressModule selectAddressModule) {
      // Passing null fails here at once with NullPointerException, not later at build time.
      this.selectAddressModule = Preconditions.checkNotNull(selectAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
