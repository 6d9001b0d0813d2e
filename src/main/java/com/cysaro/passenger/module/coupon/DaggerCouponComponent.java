/*
 * Wires the coupon screen's object graph. The Builder must be given both a CouponModule and an
 * AppComponent. initialize turns the app component's repositories and HomeUIManager into
 * providers, takes the view from the module, and chains these into the presenter factory and then
 * the CouponFragment injector. Calling inject on a fragment runs that whole chain.
 */
package com.cysaro.passenger.module.coupon;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponComponent implements CouponComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<CouponPresenter> couponPresenterMembersInjector;

  private Provider<CouponContract.View> provideCouponContractViewProvider;

  private Provider<PassengersRepository> passengersRepositoryProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private MembersInjector<CouponFragment> couponFragmentMembersInjector;

  private DaggerCouponComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters. Each provider field is set before it is passed to a
   * later create call, and moving one below its user would hand a null provider to that factory.
   */
  private void initialize(final Builder builder) {
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Holds the app component reference for this anonymous provider. Each get() asks the app
          // component again, and this provider keeps no cached value.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            // checkNotNull throws a NullPointerException with this message if the app component
            // returns null, so a missing dependency shows up here instead of deeper in the
            // presenter.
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

    this.couponPresenterMembersInjector =
        CouponPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

    this.provideCouponContractViewProvider =
        CouponModule_ProvideCouponContractViewFactory.create(builder.couponModule);

    this.passengersRepositoryProvider =
        new Factory<PassengersRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengersRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengersRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.couponPresenterProvider =
        CouponPresenter_Factory.create(
            couponPresenterMembersInjector,
            provideCouponContractViewProvider,
            passengersRepositoryProvider);

    // The fragment injector gets the presenter provider. Because CouponPresenter_Factory builds a
    // new presenter on each get(), every inject call gives the fragment a fresh presenter.
    this.couponFragmentMembersInjector =
        CouponFragment_MembersInjector.create(userRepositoryProvider, couponPresenterProvider);
  }

  @Override
  public void inject(CouponFragment couponFragment) {
    couponFragmentMembersInjector.injectMembers(couponFragment);
  }

  public static final class Builder {
    private CouponModule couponModule;

    private AppComponent appComponent;

    private Builder() {}

    public CouponComponent build() {
      // build rejects a missing module or app component with IllegalStateException, so initialize
      // never reads a null field from the builder.
      if (couponModule == null) {
        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    public Builder couponModule(CouponModule couponModule) {
      // The setters reject null straight away, so a null argument fails here and not later inside
      // build.
      this.couponModule = Preconditions.checkNotNull(couponModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
