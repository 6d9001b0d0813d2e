/*
 * Assembles the dependencies of HomeControlsFragment from a HomeControlsModule and a parent
 * AppComponent. The Builder collects both, build refuses to continue without either, and the
 * constructor runs initialize once to wire the providers in dependency order. Each
 * AppComponent-backed provider forwards get() to the matching AppComponent accessor. The presenter
 * factory combines those providers with the module's view provider and the presenter's members
 * injector. The fragment's members injector is built last from the presenter provider and three
 * repository providers, and inject hands each fragment to it.
 */
package com.cysaro.passenger.module.home.controls;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.common.CommonRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.network.NetworkRepository;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.SP;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeControlsComponent implements HomeControlsComponent {
  private MembersInjector<HomeControlsPresenter> homeControlsPresenterMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private Provider<HomeControlsContract.View> provideHomeControlsContractViewProvider;

  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<NetworkRepository> networkRepositoryProvider;

  private Provider<HomeControlsPresenter> homeControlsPresenterProvider;

  private Provider<SP> spProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  private MembersInjector<HomeControlsFragment> homeControlsFragmentMembersInjector;

  // Private, so instances come only from Builder.build, which has already checked both inputs.
  private DaggerHomeControlsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create call receives the current value of the provider fields it is given,
  // so moving an assignment below its first use would pass null in.
  private void initialize(final Builder builder) {
    // Each anonymous factory copies builder.appComponent into its own field and calls the accessor
    // on every get(), caching nothing; a null result throws NullPointerException with the given
    // message.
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
    // Uses homeUIManagerProvider and userRepositoryProvider, which is why those two are assigned
    // first.
    this.homeControlsPresenterMembersInjector =
        HomeControlsPresenter_MembersInjector.create(
            homeUIManagerProvider, userRepositoryProvider);
    // The contract view comes from the module instance that was handed to the builder.
    this.provideHomeControlsContractViewProvider =
        HomeControlsModule_ProvideHomeControlsContractViewFactory.create(
            builder.homeControlsModule);
    this.tagRepositoryProvider =
        new Factory<TagRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public TagRepository get() {
            return Preconditions.checkNotNull(
                appComponent.tagRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.networkRepositoryProvider =
        new Factory<NetworkRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public NetworkRepository get() {
            return Preconditions.checkNotNull(
                appComponent.networkRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Needs the presenter members injector, the module's view provider and four
    // AppComponent-backed providers, all of which are assigned above.
    this.homeControlsPresenterProvider =
        HomeControlsPresenter_Factory.create(
            homeControlsPresenterMembersInjector,
            provideHomeControlsContractViewProvider,
            homeUIManagerProvider,
            userRepositoryProvider,
            tagRepositoryProvider,
            networkRepositoryProvider);
    this.spProvider =
        new Factory<SP>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SP get() {
            return Preconditions.checkNotNull(
                appComponent.sp(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.commonRepositoryProvider =
        new Factory<CommonRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CommonRepository get() {
            return Preconditions.checkNotNull(
                appComponent.commonRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Assigned last because it consumes homeControlsPresenterProvider, spProvider and
    // commonRepositoryProvider.
    this.homeControlsFragmentMembersInjector =
        HomeControlsFragment_MembersInjector.create(
            userRepositoryProvider,
            homeControlsPresenterProvider,
            spProvider,
            commonRepositoryProvider);
  }

  // Each call goes through the providers again, so repeated injections do fresh lookups.
  @Override
  public void inject(HomeControlsFragment homeControlsFragment) {
    homeControlsFragmentMembersInjector.injectMembers(homeControlsFragment);
  }

  // The setters reject null at once through checkNotNull, and if a setter is called twice, the
  // later value replaces the earlier one.
  public static final class Builder {
    private HomeControlsModule homeControlsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when either input was never set, so no
     * component is created half-wired.
     */
    public HomeControlsComponent build() {
      if (homeControlsModule == null) {
        throw new IllegalStateException(
            HomeControlsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeControlsComponent(this);
    }

    public Builder homeControlsModule(HomeControlsModule homeControlsModule) {
      this.homeControlsModule = Preconditions.checkNotNull(homeControlsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
