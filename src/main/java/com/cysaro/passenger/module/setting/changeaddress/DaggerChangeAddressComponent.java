/*
 * Assembles the change-address object graph and uses it to inject fragments. The Builder must
 * receive both a ChangeAddressModule and an AppComponent; build then wires every provider once in
 * initialize, and inject runs the resulting fragment injector. Nothing in this graph is cached, so
 * each inject call produces a fresh presenter built from the module's view and the repository
 * AppComponent returns at that moment.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeAddressComponent implements ChangeAddressComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private Provider<ChangeAddressPresenter> changeAddressPresenterProvider;

  private MembersInjector<ChangeAddressPresenter> changeAddressPresenterMembersInjector;

  private Provider<ChangeAddressContract.View> provideChangeaddressContractViewProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private MembersInjector<ChangeAddressFragment> changeAddressFragmentMembersInjector;

  private DaggerChangeAddressComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives providers assigned earlier, so moving a step above
   * its inputs would pass null, tripping an assert or failing later on get. For example the
   * presenter provider near the end needs the members injector, view provider and address
   * repository provider built before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // The AppComponent is copied from the builder when the provider is made, and every get
          // asks it again for the user repository, turning a null answer into a
          // NullPointerException.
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

    this.changeAddressPresenterMembersInjector =
        ChangeAddressPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

    this.provideChangeaddressContractViewProvider =
        ChangeAddressModule_ProvideChangeaddressContractViewFactory.create(
            builder.changeAddressModule);

    this.addressRepositoryProvider =
        new Factory<AddressRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AddressRepository get() {
            return Preconditions.checkNotNull(
                appComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.changeAddressPresenterProvider =
        ChangeAddressPresenter_Factory.create(
            changeAddressPresenterMembersInjector,
            provideChangeaddressContractViewProvider,
            addressRepositoryProvider);

    // The fragment injector comes last because it needs both the user repository provider and the
    // finished presenter provider.
    this.changeAddressFragmentMembersInjector =
        ChangeAddressFragment_MembersInjector.create(userRepositoryProvider, changeAddressPresenterProvider);
  }

  @Override
  public void inject(ChangeAddressFragment changeaddressFragment) {
    changeAddressFragmentMembersInjector.injectMembers(changeaddressFragment);
  }

  public static final class Builder {
    private ChangeAddressModule changeAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChangeAddressComponent build() {
      // Both dependencies are required; a missing one fails here with IllegalStateException naming
      // the class, rather than later inside a provider.
      if (changeAddressModule == null) {
        throw new IllegalStateException(
            ChangeAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeAddressComponent(this);
    }

    public Builder changeAddressModule(ChangeAddressModule changeAddressModule) {
      // A null argument is refused immediately; calling a setter again simply replaces the earlier
      // value.
      this.changeAddressModule = Preconditions.checkNotNull(changeAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
