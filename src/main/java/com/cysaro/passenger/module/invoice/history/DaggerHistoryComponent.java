/*
 * Builds the dependency graph that injects HistoryFragment. The Builder requires both a
 * HistoryModule and an AppComponent. initialize then wires the providers in dependency order, each
 * created before the providers that take it, and inject runs the fragment's members injector. The
 * repositories and the UI manager are fetched from the AppComponent on each get, the view comes
 * from the module, and the presenter is made through HistoryPresenter_Factory with its own members
 * injector.
 */
package com.cysaro.passenger.module.invoice.history;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryComponent implements HistoryComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  private Provider<HistoryContract.View> provideHistoryContractViewProvider;

  private Provider<PassengersRepository> passengersRepositoryProvider;

  private Provider<HistoryPresenter> historyPresenterProvider;

  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

  private DaggerHistoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: a provider passed to create must already be assigned, or it is captured as
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is captured when this provider is made, and each get asks it again and
    // throws NullPointerException if it returns null.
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

    // The arguments follow the order of HistoryPresenter_MembersInjector.create: the UI manager
    // first, then the user repository.
    this.historyPresenterMembersInjector =
        HistoryPresenter_MembersInjector.create(
            homeUIManagerProvider, userRepositoryProvider);

    this.provideHistoryContractViewProvider =
        HistoryModule_ProvideHistoryContractViewFactory.create(builder.historyModule);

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

    // The presenter provider depends on its members injector, the view from the module and the
    // passengers repository, all of them assigned above.
    this.historyPresenterProvider =
        HistoryPresenter_Factory.create(
            historyPresenterMembersInjector,
            provideHistoryContractViewProvider,
            passengersRepositoryProvider);

    // The fragment's injector gets the user repository and the presenter provider, so each inject
    // asks that provider for a presenter.
    this.historyFragmentMembersInjector =
        HistoryFragment_MembersInjector.create(userRepositoryProvider, historyPresenterProvider);
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    historyFragmentMembersInjector.injectMembers(historyFragment);
  }

  public static final class Builder {
    private HistoryModule historyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().appComponent(c).build() throws IllegalStateException naming
     * HistoryModule, because historyModule was never set.
     */
    public HistoryComponent build() {
      if (historyModule == null) {
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryComponent(this);
    }

    public Builder historyModule(HistoryModule historyModule) {
      // The setters reject null at once with NullPointerException, so build's checks catch only a
      // setter that was never called.
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
