/*
 * Dagger component that injects CancelOrderReasonFragment. It is built through Builder, which must
 * receive both a CancelOrderReasonModule and an AppComponent. initialize then wires providers in
 * dependency order: UserRepository, HomeUIManager, OrderRepository and TagRepository come from
 * AppComponent, and the view comes from the module. These feed the presenter members injector,
 * then the presenter factory, and finally the fragment members injector. inject hands the fragment
 * to that last injector.
 */
package com.cysaro.passenger.module.cancelorderreason;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCancelOrderReasonComponent implements CancelOrderReasonComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<CancelOrderReasonPresenter> cancelOrderReasonPresenterMembersInjector;

  private Provider<CancelOrderReasonContract.View> provideCancelOrderReasonContractViewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<CancelOrderReasonPresenter> cancelOrderReasonPresenterProvider;

  private MembersInjector<CancelOrderReasonFragment> cancelOrderReasonFragmentMembersInjector;

  private DaggerCancelOrderReasonComponent(Builder builder) {
    // The builder is read only during initialize and is not kept as a field.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each AppComponent-backed factory copies builder.appComponent into its own final field when
    // it is created. It then calls the matching AppComponent method on every get() and throws
    // NullPointerException with this message if that method returns null.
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
    // This injector needs homeUIManagerProvider and userRepositoryProvider, so it must come after
    // them. Its argument order is HomeUIManager first, then UserRepository.
    this.cancelOrderReasonPresenterMembersInjector =
        CancelOrderReasonPresenter_MembersInjector.create(
            homeUIManagerProvider, userRepositoryProvider);
    this.provideCancelOrderReasonContractViewProvider =
        CancelOrderReasonModule_ProvideCancelOrderReasonContractViewFactory.create(
            builder.cancelOrderReasonModule);
    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.tagRepositoryProvider =
        new Factory<TagRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public TagRepository get() {
            return Preconditions.checkNotNull(
                appComponent.tagRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unscoped: the factory builds a new presenter on each get(), so every use of this provider
    // gets a separate instance.
    this.cancelOrderReasonPresenterProvider =
        CancelOrderReasonPresenter_Factory.create(
            cancelOrderReasonPresenterMembersInjector,
            provideCancelOrderReasonContractViewProvider,
            orderRepositoryProvider,
            tagRepositoryProvider);
    // Created last because it takes the presenter provider, which in turn depends on every
    // provider above.
    this.cancelOrderReasonFragmentMembersInjector =
        CancelOrderReasonFragment_MembersInjector.create(
            userRepositoryProvider, cancelOrderReasonPresenterProvider);
  }

  @Override
  public void inject(CancelOrderReasonFragment cancelOrderReasonFragment) {
    // Delegates entirely; the component keeps no reference to the fragment.
    cancelOrderReasonFragmentMembersInjector.injectMembers(cancelOrderReasonFragment);
  }

  public static final class Builder {
    private CancelOrderReasonModule cancelOrderReasonModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one raises IllegalStateException naming its class,
     * before any wiring takes place.
     */
    public CancelOrderReasonComponent build() {
      if (cancelOrderReasonModule == null) {
        throw new IllegalStateException(
            CancelOrderReasonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCancelOrderReasonComponent(this);
    }

    public Builder cancelOrderReasonModule(CancelOrderReasonModule cancelOrderReasonModule) {
      // checkNotNull rejects null here with NullPointerException, so the null checks in build only
      // catch a setter that was never called.
      this.cancelOrderReasonModule = Preconditions.checkNotNull(cancelOrderReasonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
