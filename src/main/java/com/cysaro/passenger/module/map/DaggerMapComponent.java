/*
 * Builds the dependency graph for MapFragment. A Builder collects a MapModule and an AppComponent,
 * and the constructor wires every provider exactly once in initialize. Each AppComponent-backed
 * provider forwards to the matching component method on every get and rejects a null result. The
 * MapPresenter provider combines those providers with the module's view. inject then passes the
 * fragment to an injector that sets its user repository and a presenter taken from that provider.
 */
package com.cysaro.passenger.module.map;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMapComponent implements MapComponent {
  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<AMapManager> locationManagerProvider;

  private Provider<MapPresenter> mapPresenterProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private Provider<MapContract.View> provideHomeMapContractViewProvider;

  private MembersInjector<MapPresenter> mapPresenterMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private MembersInjector<MapFragment> mapFragmentMembersInjector;

  private DaggerMapComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call captures the current field values. If
   * mapPresenterProvider were built before userRepositoryProvider was assigned, it would hold null
   * and fail at injection time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // The field initializer copies builder.appComponent when the factory is created, so the
          // factory does not keep the builder itself. It holds no cached value and calls the
          // component again on every get.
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

    // This injector is not run here; it is passed to MapPresenter_Factory below along with the
    // same home UI manager and user repository providers.
    this.mapPresenterMembersInjector =
        MapPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

    this.provideHomeMapContractViewProvider =
        MapModule_ProvideHomeMapContractViewFactory.create(builder.mapModule);

    this.addressRepositoryProvider =
        new Factory<AddressRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AddressRepository get() {
            return Preconditions.checkNotNull(
                appComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.tagRepositoryProvider =
        new Factory<TagRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public TagRepository get() {
            return Preconditions.checkNotNull(
                appComponent.tagRepository(), "Cannot return null from a non-@Nullable component method");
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

    // The seven arguments must follow MapPresenter_Factory.create's parameter order. The user
    // repository and home UI manager providers are shared with the members injector and the
    // fragment injector.
    this.mapPresenterProvider =
        MapPresenter_Factory.create(
            mapPresenterMembersInjector,
            provideHomeMapContractViewProvider,
            addressRepositoryProvider,
            userRepositoryProvider,
            tagRepositoryProvider,
            homeUIManagerProvider,
            locationManagerProvider);

    // Assigned last because it needs both userRepositoryProvider and the finished
    // mapPresenterProvider.
    this.mapFragmentMembersInjector =
        MapFragment_MembersInjector.create(userRepositoryProvider, mapPresenterProvider);
  }

  @Override
  public void inject(MapFragment mapFragment) {
    // Every call asks mapPresenterProvider for a presenter, so injecting two fragments makes two
    // get calls.
    mapFragmentMembersInjector.injectMembers(mapFragment);
  }

  public static final class Builder {
    private MapModule mapModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already reject null through checkNotNull, so these checks catch only a setter
     * that was never called. For example, builder().appComponent(c).build() throws
     * IllegalStateException naming MapModule.
     */
    public MapComponent build() {
      if (mapModule == null) {
        throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMapComponent(this);
    }

    public Builder mapModule(MapModule mapModule) {
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
