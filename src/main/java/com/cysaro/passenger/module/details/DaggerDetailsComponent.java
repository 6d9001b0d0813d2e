/*
 * Builds the object graph for the details screen. The Builder collects a DetailsModule and an
 * AppComponent, and build() rejects either one if it is missing. initialize then wires the
 * providers into one another: the repositories and the UI manager come from the AppComponent, the
 * view comes from the module, and the presenter provider combines both. inject(DetailsFragment) is
 * the only entry point, and it hands the fragment to the fragment injector built last.
 */
package com.cysaro.passenger.module.details;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDetailsComponent implements DetailsComponent {
  private Provider<DetailsContract.View> provideDetailsContractViewProvider;

  private Provider<PassengersRepository> passengersRepositoryProvider;

  private Provider<DetailsPresenter> detailsPresenterProvider;

  private MembersInjector<DetailsPresenter> detailsPresenterMembersInjector;

  private MembersInjector<DetailsFragment> detailsFragmentMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked both inputs. The
   * assert runs only when Java assertions are enabled.
   */
  private DaggerDetailsComponent(Builder builder) {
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
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            // Each get() asks the AppComponent again, and a null answer throws
            // NullPointerException with this message instead of reaching the fragment.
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
    // Fills the UI manager and the user repository into a presenter that already exists; it is
    // passed to the presenter provider below.
    this.detailsPresenterMembersInjector =
        DetailsPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

    this.provideDetailsContractViewProvider =
        DetailsModule_ProvideDetailsContractViewFactory.create(builder.detailsModule);

    this.passengersRepositoryProvider =
        new Factory<PassengersRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengersRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengersRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the members injector with the view and repository providers; the fragment injector
    // below asks it for one presenter per inject call.
    this.detailsPresenterProvider =
        DetailsPresenter_Factory.create(
            detailsPresenterMembersInjector,
            provideDetailsContractViewProvider,
            passengersRepositoryProvider);

    this.detailsFragmentMembersInjector =
        DetailsFragment_MembersInjector.create(userRepositoryProvider, detailsPresenterProvider);
  }

  @Override
  public void inject(DetailsFragment detailsFragment) {
    detailsFragmentMembersInjector.injectMembers(detailsFragment);
  }

  public static final class Builder {
    private DetailsModule detailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first; otherwise the exception names the class that is
     * missing.
     */
    public DetailsComponent build() {
      if (detailsModule == null) {
        throw new IllegalStateException(DetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailsComponent(this);
    }

    /**
     * A null argument fails here through checkNotNull, so build() can only fail when a setter was
     * never called.
     */
    public Builder detailsModule(DetailsModule detailsModule) {
      this.detailsModule = Preconditions.checkNotNull(detailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
