/*
 * Builds the object graph for the settings screen. The Builder needs both a SettingModule and an
 * AppComponent before build succeeds. initialize then wires providers in dependency order. The
 * repository and HomeUIManager factories fetch from AppComponent on each get. The presenter's
 * members injector uses them, and the presenter factory combines the module's view provider with
 * both repositories. The fragment injector takes the user repository and presenter provider, so
 * inject(fragment) fills the fragment's fields and builds a presenter through that chain.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSettingComponent implements SettingComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private Provider<SettingContract.View> provideSettingContractViewProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingFragment> settingFragmentMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    // The assert only fires when assertions are enabled; build() already guarantees a non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each assignment uses providers set above it. For example,
  // settingPresenterProvider needs the members injector plus the view, user and address providers,
  // so moving it up would pass null references.
  private void initialize(final Builder builder) {
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Captures the component once. get() calls AppComponent again each time, with no caching
          // in this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            // A null from AppComponent throws NullPointerException at injection time, carrying
            // this message.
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
    this.settingPresenterMembersInjector =
        com.cysaro.passenger.module.setting.SettingPresenter_MembersInjector.create(
            homeUIManagerProvider, userRepositoryProvider);
    // The view comes from the SettingModule instance given to the builder, so each component is
    // tied to one view.
    this.provideSettingContractViewProvider =
        SettingModule_ProvideSettingContractViewFactory.create(builder.settingModule);
    this.addressRepositoryProvider =
        new Factory<AddressRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AddressRepository get() {
            return Preconditions.checkNotNull(
                appComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.settingPresenterProvider =
        com.cysaro.passenger.module.setting.SettingPresenter_Factory.create(
            settingPresenterMembersInjector,
            provideSettingContractViewProvider,
            userRepositoryProvider,
            addressRepositoryProvider);
    this.settingFragmentMembersInjector =
        com.cysaro.passenger.module.setting.SettingFragment_MembersInjector.create(
            userRepositoryProvider, settingPresenterProvider);
  }

  @Override
  public void inject(SettingFragment fragment) {
    // Members injection uses settingPresenterProvider, so each inject call obtains a presenter
    // through its factory.
    settingFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory; a missing one fails here with IllegalStateException naming
     * the absent type.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // Passing null fails right away with NullPointerException rather than later in build().
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
