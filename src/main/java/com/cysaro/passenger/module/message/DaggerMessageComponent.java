/*
 * Wires the message screen's dependencies: a Builder collects a MessageModule and an AppComponent,
 * initialize turns them into providers, and inject hands a MessageFragment what it needs. Shared
 * services come from the AppComponent through small factories, and the view comes from the module.
 * These feed a presenter provider, which the fragment injector then calls. initialize must build
 * each provider before any injector or factory that takes it.
 */
package com.cysaro.passenger.module.message;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  /**
   * These fields are assigned only in initialize, which the constructor calls once, and are kept
   * for the component's lifetime.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private Provider<MessageContract.View> provideMessageContractViewProvider;

  private Provider<AMapManager> locationManagerProvider;

  private Provider<PassengersRepository> passengersRepositoryProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerMessageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each AppComponent-backed factory copies builder.appComponent into its own field when
    // created. On every get() it asks the AppComponent again and throws if the result is null.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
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

    // Supplies HomeUIManager and UserRepository to a presenter after construction; the presenter
    // factory below takes it, so it must exist first.
    this.messagePresenterMembersInjector =
        MessagePresenter_MembersInjector.create(
            homeUIManagerProvider, userRepositoryProvider);

    // Asks the module for the view on each get().
    this.provideMessageContractViewProvider =
        MessageModule_ProvideMessageContractViewFactory.create(builder.messageModule);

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

    // Arguments follow MessagePresenter's constructor order (view, location manager, passengers
    // repository), after the members injector for HomeUIManager and UserRepository.
    this.messagePresenterProvider =
        MessagePresenter_Factory.create(
            messagePresenterMembersInjector,
            provideMessageContractViewProvider,
            locationManagerProvider,
            passengersRepositoryProvider);

    // Built last because it needs the presenter provider; the same UserRepository provider serves
    // both the fragment and the presenter.
    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(userRepositoryProvider, messagePresenterProvider);
  }

  /**
   * Delegates all injection to the fragment injector, which reads the providers again on every
   * call.
   */
  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException that names the missing type, so initialize never
     * reads a null module or AppComponent.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * Rejects null at once; the setters may be chained in any order before build.
     */
    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
