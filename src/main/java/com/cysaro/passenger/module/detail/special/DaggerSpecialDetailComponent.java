/*
 * Builds the object graph for the special-car detail screen. Providers fetch repositories and
 * managers from the AppComponent, another provider supplies the screen's view from
 * SpecialDetailModule, and a presenter factory combines them all. inject then fills a
 * SpecialDetailFragment's fields. Callers use builder(), set both specialDetailModule and
 * appComponent, then build(). initialize creates the providers in dependency order because each
 * factory captures fields assigned before it.
 */
package com.cysaro.passenger.module.detail.special;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.detailuimanager.DetailUIManager;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpecialDetailComponent implements SpecialDetailComponent {
  /**
   * Each AppComponent-backed provider asks the AppComponent again on every get(), so whether the
   * same instance returns depends on the AppComponent.
   */
  private Provider<HomeUIManager> homeUIManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private MembersInjector<SpecialDetailPresenter> specialDetailPresenterMembersInjector;

  private Provider<SpecialDetailContract.View> provideSpecialDetailContractViewProvider;

  private Provider<DetailUIManager> ongoingUIManagerProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<AMapManager> locationManagerProvider;

  private Provider<SpecialDetailPresenter> specialDetailPresenterProvider;

  private MembersInjector<SpecialDetailFragment> specialDetailFragmentMembersInjector;

  private DaggerSpecialDetailComponent(Builder builder) {  
    // Only Builder.build calls this constructor, and it passes itself; the assert runs only when
    // assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters because each create call captures the current field values. Moving the presenter
   * factory above, for example, the locationManagerProvider assignment would hand it a null
   * provider.
   */
  private void initialize(final Builder builder) {  

    this.userRepositoryProvider = new Factory<UserRepository>() {
      // Copied from the builder when the factory is created, so later changes to the builder do
      // not reach this component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {  
        // A null from the AppComponent method fails here with NullPointerException instead of
        // being injected.
        return Preconditions.checkNotNull(
            appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.homeUIManagerProvider = new Factory<HomeUIManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HomeUIManager get() {  
        return Preconditions.checkNotNull(
            appComponent.homeUIManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // After construction, the presenter's injected fields are filled from the home UI manager and
    // user repository providers.
    this.specialDetailPresenterMembersInjector =
        SpecialDetailPresenter_MembersInjector.create(
            homeUIManagerProvider, userRepositoryProvider);

    // The view comes from the module instance passed to the builder.
    this.provideSpecialDetailContractViewProvider =
        SpecialDetailModule_ProvideSpecialDetailContractViewFactory.create(builder.specialDetailModule);

    // DetailUIManager is taken from the AppComponent's ongoingUIManager method.
    this.ongoingUIManagerProvider = new Factory<DetailUIManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DetailUIManager get() {  
        return Preconditions.checkNotNull(
            appComponent.ongoingUIManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.orderRepositoryProvider = new Factory<OrderRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public OrderRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.tagRepositoryProvider = new Factory<TagRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public TagRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.tagRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.configRepositoryProvider = new Factory<ConfigRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ConfigRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.configRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.locationManagerProvider = new Factory<AMapManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AMapManager get() {  
        return Preconditions.checkNotNull(
            appComponent.locationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The presenter receives its members injector, the view, the detail UI manager, and the order,
    // home UI, tag, config and location providers, in that order.
    this.specialDetailPresenterProvider =
        SpecialDetailPresenter_Factory.create(
            specialDetailPresenterMembersInjector,
            provideSpecialDetailContractViewProvider,
            ongoingUIManagerProvider,
            orderRepositoryProvider,
            homeUIManagerProvider,
            tagRepositoryProvider,
            configRepositoryProvider,
            locationManagerProvider);

    // The fragment receives the user repository and a presenter from the provider above.
    this.specialDetailFragmentMembersInjector =
        SpecialDetailFragment_MembersInjector.create(
            userRepositoryProvider, specialDetailPresenterProvider);
  }

  @Override
  public void inject(SpecialDetailFragment specialDetailFragment) {  
    // Must run before the fragment uses its injected fields.
    specialDetailFragmentMembersInjector.injectMembers(specialDetailFragment);
  }

  public static final class Builder {
    private SpecialDetailModule specialDetailModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both dependencies are required: build throws IllegalStateException naming the missing type,
     * and the setters below already reject null.
     */
    public SpecialDetailComponent build() {  
      if (specialDetailModule == null) {
        throw new IllegalStateException(SpecialDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialDetailComponent(this);
    }

    public Builder specialDetailModule(SpecialDetailModule specialDetailModule) {
      this.specialDetailModule = Preconditions.checkNotNull(specialDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
