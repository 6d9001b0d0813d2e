/*
 * Dagger component that fills an InformationFragment's user repository and presenter. The Builder
 * collects an AppComponent and an InformationModule. initialize wraps the app-level objects in
 * providers and chains them into the presenter's injector and factory, then into the fragment's
 * injector. inject only runs that last injector, so the providers are consulted again at each
 * injection.
 */
package com.cysaro.passenger.module.invoice.information;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInformationComponent implements InformationComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<InformationPresenter> informationPresenterMembersInjector;

  private Provider<InformationContract.View> provideInformationContractViewProvider;

  private Provider<PassengersRepository> passengersRepositoryProvider;

  private Provider<InformationPresenter> informationPresenterProvider;

  private MembersInjector<InformationFragment> informationFragmentMembersInjector;

  private DaggerInformationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory copies builder.appComponent into its own field when it is created and
    // asks the AppComponent again on every get(), with no caching here. A null result throws with
    // the given message.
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

    // Order matters in initialize: create receives the current field values, so each provider must
    // be assigned before the injector or factory that takes it, or that one would hold null.
    this.informationPresenterMembersInjector =
        InformationPresenter_MembersInjector.create(
            homeUIManagerProvider, userRepositoryProvider);

    this.provideInformationContractViewProvider =
        InformationModule_ProvideInformationContractViewFactory.create(builder.informationModule);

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

    // Takes the presenter injector and the view, passengers and user providers, all assigned
    // above. The fragment injector below in turn needs this provider, so it comes last.
    this.informationPresenterProvider =
        InformationPresenter_Factory.create(
            informationPresenterMembersInjector,
            provideInformationContractViewProvider,
            passengersRepositoryProvider,
            userRepositoryProvider);

    this.informationFragmentMembersInjector =
        InformationFragment_MembersInjector.create(userRepositoryProvider, informationPresenterProvider);
  }

  @Override
  public void inject(InformationFragment informationFragment) {
    informationFragmentMembersInjector.injectMembers(informationFragment);
  }

  public static final class Builder {
    private InformationModule informationModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {}

    /**
     * Both parts are required; a missing one makes build throw IllegalStateException naming its
     * class, before any provider exists.
     */
    public InformationComponent build() {
      if (informationModule == null) {
        throw new IllegalStateException(InformationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull in both setters, rather than later in build.
     */
    public Builder informationModule(InformationModule informationModule) {
      this.informationModule = Preconditions.checkNotNull(informationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
