/*
 * Wires NeedHelpFragment's dependencies. The builder collects a NeedHelpModule and an
 * AppComponent, and initialize() turns them into a chain of providers that ends in the fragment's
 * members injector. Repositories and the home UI manager come from the AppComponent and the
 * contract view comes from the module; together they feed NeedHelpPresenter_Factory. That
 * presenter provider then goes to the fragment injector along with the user repository. Nothing is
 * resolved until inject() runs.
 */
package com.cysaro.passenger.module.needhelp;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNeedHelpComponent implements NeedHelpComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<NeedHelpPresenter> needHelpPresenterMembersInjector;

  private Provider<NeedHelpContract.View> provideNeedhelpContractViewProvider;

  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<NeedHelpPresenter> needHelpPresenterProvider;

  private MembersInjector<NeedHelpFragment> needHelpFragmentMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), which has already checked both
   * dependencies.
   */
  private DaggerNeedHelpComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before anything that captures it is created, or
   * the later factories would capture null. For example, needHelpPresenterProvider needs the
   * injector, view, tag, order and address providers, and the fragment injector needs that
   * presenter provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each AppComponent bridge copies builder.appComponent into a field when it is built and
    // defers the lookup to get(). Every get() therefore calls the AppComponent again, and a null
    // result becomes a NullPointerException with the message shown.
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
    this.needHelpPresenterMembersInjector =
        NeedHelpPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);
    // The view factory is bound to the module instance that was handed to the builder.
    this.provideNeedhelpContractViewProvider =
        NeedHelpModule_ProvideNeedhelpContractViewFactory.create(builder.needHelpModule);
    this.tagRepositoryProvider =
        new Factory<TagRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public TagRepository get() {
            return Preconditions.checkNotNull(
                appComponent.tagRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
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
    this.needHelpPresenterProvider =
        NeedHelpPresenter_Factory.create(
            needHelpPresenterMembersInjector,
            provideNeedhelpContractViewProvider,
            tagRepositoryProvider,
            orderRepositoryProvider,
            addressRepositoryProvider);
    this.needHelpFragmentMembersInjector =
        NeedHelpFragment_MembersInjector.create(userRepositoryProvider, needHelpPresenterProvider);
  }

  /**
   * Injects the base-class user repository and then the presenter. Calling it again makes fresh
   * get() calls on every provider in the chain.
   */
  @Override
  public void inject(NeedHelpFragment needhelpFragment) {
    needHelpFragmentMembersInjector.injectMembers(needhelpFragment);
  }

  public static final class Builder {
    private NeedHelpModule needHelpModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with IllegalStateException rather
     * than later inside a provider.
     */
    public NeedHelpComponent build() {
      if (needHelpModule == null) {
        throw new IllegalStateException(
            NeedHelpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNeedHelpComponent(this);
    }

    /**
     * Passing null throws at once from checkNotNull, so the checks in build() only catch setters
     * that were never called.
     */
    public Builder needHelpModule(NeedHelpModule needHelpModule) {
      this.needHelpModule = Preconditions.checkNotNull(needHelpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
