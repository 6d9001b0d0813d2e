/*
 * Builds the login screen's object graph on top of an AppComponent and a LoginModule, and uses it
 * to fill a LoginFragment. Builder demands both before build. initialize then wires providers in
 * dependency order: four adapters that read objects from the AppComponent, a view provider from
 * the module, a presenter factory, and last the fragment injector that takes the presenter
 * provider. After construction, inject is the only entry point.
 */
package com.cysaro.passenger.module.login;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginContract.View> provideLoginContractViewProvider;

  private Provider<AMapManager> locationManagerProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter copies builder.appComponent when it is created and calls it on every get(). A
    // null result throws a NullPointerException with the given message instead of being injected.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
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

    // Created before loginPresenterProvider, which takes it as its first argument.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(
            homeUIManagerProvider, userRepositoryProvider);

    // Reads the view from the LoginModule passed to the builder.
    this.provideLoginContractViewProvider =
        LoginModule_ProvideLoginContractViewFactory.create(builder.loginModule);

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
                appComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            loginPresenterMembersInjector,
            provideLoginContractViewProvider,
            userRepositoryProvider,
            locationManagerProvider,
            addressRepositoryProvider);

    // Built last because it needs loginPresenterProvider; the same userRepositoryProvider feeds
    // both the presenter and the fragment.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(userRepositoryProvider, loginPresenterProvider);
  }

  /**
   * Each call runs the full member injection, so every injected fragment gets values from fresh
   * get() calls.
   */
  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming the missing piece if either setter was not
     * called; the setters themselves reject null with a NullPointerException.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
