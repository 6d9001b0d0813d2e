/*
 * Builds the object graph for the coupon-selection screen and injects it into
 * SelectCouponFragment. Builder collects a SelectCouponModule and an AppComponent, and build()
 * rejects either one if it is missing. The constructor wires every provider once, in initialize.
 * The repository and UI-manager providers defer to the AppComponent on each get, and the view
 * provider defers to the module. These feed the presenter factory, which in turn feeds the
 * fragment's members injector, so inject is the one entry point once the component is built.
 */
package com.cysaro.passenger.module.selectcoupon;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectCouponComponent implements SelectCouponComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<SelectCouponPresenter> selectCouponPresenterMembersInjector;

  private Provider<SelectCouponContract.View> provideSelectCouponContractViewProvider;

  private Provider<PassengersRepository> passengersRepositoryProvider;

  private Provider<SelectCouponPresenter> selectCouponPresenterProvider;

  private MembersInjector<SelectCouponFragment> selectCouponFragmentMembersInjector;

  private DaggerSelectCouponComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field is assigned before any factory or injector that takes
   * it, because create receives the field's current value. Moving the presenter factory above
   * passengersRepositoryProvider, for example, would hand it null.
   */
  private void initialize(final Builder builder) {
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // The AppComponent is captured once when the provider is built. Every get then asks it
          // again, and a null result throws NullPointerException with the message below instead of
          // reaching the presenter.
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

    // The argument order, UI manager then user repository, must match
    // SelectCouponPresenter_MembersInjector.create's parameters.
    this.selectCouponPresenterMembersInjector =
        SelectCouponPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

    this.provideSelectCouponContractViewProvider =
        SelectCouponModule_ProvideSelectCouponContractViewFactory.create(builder.selectCouponModule);

    this.passengersRepositoryProvider =
        new Factory<PassengersRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengersRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengersRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter factory takes the members injector, the view and the passengers repository. No
    // caching wrapper is applied here, so the factory's own get decides whether instances are
    // shared.
    this.selectCouponPresenterProvider =
        SelectCouponPresenter_Factory.create(
            selectCouponPresenterMembersInjector,
            provideSelectCouponContractViewProvider,
            passengersRepositoryProvider);

    this.selectCouponFragmentMembersInjector =
        SelectCouponFragment_MembersInjector.create(userRepositoryProvider, selectCouponPresenterProvider);
  }

  /**
   * The fragment injector fills the inherited user repository first and then the presenter.
   */
  @Override
  public void inject(SelectCouponFragment selectCouponFragment) {
    selectCouponFragmentMembersInjector.injectMembers(selectCouponFragment);
  }

  public static final class Builder {
    private SelectCouponModule selectCouponModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. The module is checked first, and the IllegalStateException
     * names the class that was not set.
     */
    public SelectCouponComponent build() {
      if (selectCouponModule == null) {
        throw new IllegalStateException(SelectCouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCouponComponent(this);
    }

    /**
     * A null argument fails here, at the setter, rather than later in build.
     */
    public Builder selectCouponModule(SelectCouponModule selectCouponModule) {
      this.selectCouponModule = Preconditions.checkNotNull(selectCouponModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
