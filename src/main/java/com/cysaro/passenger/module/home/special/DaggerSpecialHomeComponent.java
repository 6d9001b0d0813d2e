/*
 * Wires the special home screen's object graph. A Builder collects a SpecialHomeModule and an
 * AppComponent, and build checks that both are set. initialize then creates providers that pull
 * app-wide services from the AppComponent and the view from the module. These feed
 * SpecialHomePresenter_Factory, whose presenter provider in turn feeds the fragment's members
 * injector, so inject fills a SpecialHomeFragment's fields. The anonymous providers hold no value
 * of their own, so each get calls the AppComponent method again.
 */
package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.SP;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpecialHomeComponent implements SpecialHomeComponent {
  private Provider<SpecialHomeContract.View> provideSpecialHomeContractViewProvider;

  private Provider<AMapManager> locationManagerProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<SpecialHomePresenter> specialHomePresenterProvider;

  private MembersInjector<SpecialHomeFragment> specialHomeFragmentMembersInjector;

  private Provider<SP> spProvider;

  private MembersInjector<SpecialHomePresenter> specialHomePresenterMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerSpecialHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous provider copies builder.appComponent into its own field when created, so
    // later calls on the Builder do not change this component.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            // A null from the AppComponent becomes a NullPointerException with this message when
            // the dependency is requested, not when the component is built.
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

    this.spProvider =
        new Factory<SP>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SP get() {
            return Preconditions.checkNotNull(
                appComponent.sp(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assignment order matters: each provider field must be set before it is passed to a create
    // call, or a null is captured instead; this injector precedes the presenter factory that takes
    // it as its first argument.
    this.specialHomePresenterMembersInjector =
        SpecialHomePresenter_MembersInjector.create(
            homeUIManagerProvider, userRepositoryProvider, spProvider);

    // The view comes from the module given to the builder, not from the AppComponent.
    this.provideSpecialHomeContractViewProvider =
        SpecialHomeModule_ProvideSpecialHomeContractViewFactory.create(
            builder.specialHomeModule);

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

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.orderRepository(),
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

    // Every argument here was assigned above, so the factory receives live providers rather than
    // null fields.
    this.specialHomePresenterProvider =
        SpecialHomePresenter_Factory.create(
            specialHomePresenterMembersInjector,
            provideSpecialHomeContractViewProvider,
            locationManagerProvider,
            addressRepositoryProvider,
            userRepositoryProvider,
            orderRepositoryProvider,
            homeUIManagerProvider,
            configRepositoryProvider);

    // The fragment receives the presenter provider itself, so each injection obtains its presenter
    // from the factory at that moment.
    this.specialHomeFragmentMembersInjector =
        SpecialHomeFragment_MembersInjector.create(
            userRepositoryProvider, specialHomePresenterProvider);
  }

  @Override
  public void inject(SpecialHomeFragment specialHomeFragment) {
    specialHomeFragmentMembersInjector.injectMembers(specialHomeFragment);
  }

  /**
   * Both setters reject null at once and return the builder for chaining; build then rejects any
   * input that was never set.
   */
  public static final class Builder {
    private SpecialHomeModule specialHomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() without a module throws IllegalStateException
     * whose message is SpecialHomeModule's canonical name followed by " must be set".
     */
    public SpecialHomeComponent build() {
      if (specialHomeModule == null) {
        throw new IllegalStateException(
            SpecialHomeModule.class.getCanonicalName() + " must be set");
      }
      // Checked after the module, so when both are missing only the module is reported.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialHomeComponent(this);
    }

    public Builder specialHomeModule(SpecialHomeModule specialHomeModule) {
      // A null argument fails here with NullPointerException rather than being reported by build
      // as unset.
      this.specialHomeModule = Preconditions.checkNotNull(specialHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
