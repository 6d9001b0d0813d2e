/*
 * Builds the dependency graph that fills a PhoneDetailFragment. Builder collects a
 * PhoneDetailModule and an AppComponent, and build rejects a missing one. initialize then chains
 * providers so that UserRepository, HomeUIManager and SP come from AppComponent while the view and
 * SafeContactSource come from the module. inject hands the fragment to the members injector, which
 * asks the presenter provider for a new PhoneDetailPresenter built from those providers.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.module.setting.changeaddress.SafeContactSource;
import com.cysaro.utils.SP;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhoneDetailComponent implements PhoneDetailComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<PhoneDetailPresenter> phoneDetailPresenterMembersInjector;

  private Provider<PhoneDetailContract.View> providePhoneDetailContractViewProvider;

  private Provider<SP> spProvider;

  private Provider<SafeContactSource> provideSafeContactSourceProvider;

  private Provider<PhoneDetailPresenter> phoneDetailPresenterProvider;

  private MembersInjector<PhoneDetailFragment> phoneDetailFragmentMembersInjector;

  private DaggerPhoneDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each AppComponent-backed Factory copies builder.appComponent when created and calls
    // AppComponent again on every get; a null result raises NullPointerException with the message
    // below.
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

    // Fills HomeUIManager and UserRepository into a presenter after its constructor has run.
    this.phoneDetailPresenterMembersInjector =
        PhoneDetailPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

    this.providePhoneDetailContractViewProvider =
        PhoneDetailModule_ProvidePhoneDetailContractViewFactory.create(builder.phoneDetailModule);

    this.spProvider =
        new Factory<SP>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SP get() {
            return Preconditions.checkNotNull(
                appComponent.sp(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // SafeContactSource depends on SP, so spProvider must be assigned first; a provider assigned
    // later would still be null when passed here.
    this.provideSafeContactSourceProvider =
        PhoneDetailModule_ProvideSafeContactSourceFactory.create(builder.phoneDetailModule, spProvider);

    // No scoping wraps this provider, so each get builds a fresh presenter and runs its member
    // injection.
    this.phoneDetailPresenterProvider =
        PhoneDetailPresenter_Factory.create(
            phoneDetailPresenterMembersInjector,
            providePhoneDetailContractViewProvider,
            userRepositoryProvider,
            provideSafeContactSourceProvider);

    // Sets the fragment's UserRepository through the base-fragment injector and its mPresenter
    // field.
    this.phoneDetailFragmentMembersInjector =
        PhoneDetailFragment_MembersInjector.create(userRepositoryProvider, phoneDetailPresenterProvider);
  }

  @Override
  public void inject(PhoneDetailFragment phoneDetailFragment) {
    phoneDetailFragmentMembersInjector.injectMembers(phoneDetailFragment);
  }

  public static final class Builder {
    private PhoneDetailModule phoneDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public PhoneDetailComponent build() {
      // Both inputs are required; building without either throws IllegalStateException naming the
      // missing type.
      if (phoneDetailModule == null) {
        throw new IllegalStateException(PhoneDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhoneDetailComponent(this);
    }

    public Builder phoneDetailModule(PhoneDetailModule phoneDetailModule) {
      // A null module is rejected here at once rather than later in build.
      this.phoneDetailModule = Preconditions.checkNotNull(phoneDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
