/*
 * Implements CustomComponent by wiring providers once at build time. Four adapters read objects
 * from AppComponent and the module supplies the view; these feed the presenter factory, whose
 * output goes into the fragment injector. inject hands the fragment to that injector, which sets
 * the user repository and a newly built presenter. The Builder must receive both the AppComponent
 * and the CustomModule before build().
 */
package com.cysaro.passenger.module.custom;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomComponent implements CustomComponent {
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<HomeUIManager> homeUIManagerProvider;
    private MembersInjector<CustomPresenter> customPresenterMembersInjector;
    private Provider<CustomContract.View> provideCustomContractViewProvider;
    private Provider<TagRepository> tagRepositoryProvider;
    private Provider<AddressRepository> addressRepositoryProvider;
    private Provider<CustomPresenter> customPresenterProvider;
    private MembersInjector<CustomFragment> customFragmentMembersInjector;

    private DaggerCustomComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order because each create call stores the providers it
     * is given. Moving a dependent one earlier would hand it null fields.
     */
    private void initialize(final Builder builder) {

        this.userRepositoryProvider = new Factory<UserRepository>() {
            // Each adapter copies the AppComponent reference once and calls the matching component
            // method on every get(), so nothing from AppComponent is cached here. A null result
            // throws NullPointerException.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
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

        // The presenter injector shares the same user repository provider as the fragment
        // injector.
        this.customPresenterMembersInjector =
                CustomPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

        this.provideCustomContractViewProvider =
                CustomModule_ProvideCustomContractViewFactory.create(builder.customModule);

        this.tagRepositoryProvider = new Factory<TagRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public TagRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.tagRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.addressRepositoryProvider = new Factory<AddressRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AddressRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Unscoped, so each get() builds a new CustomPresenter and every inject call gives the
        // fragment its own presenter.
        this.customPresenterProvider = CustomPresenter_Factory.create(
                customPresenterMembersInjector,
                provideCustomContractViewProvider,
                tagRepositoryProvider,
                addressRepositoryProvider);

        this.customFragmentMembersInjector =
                CustomFragment_MembersInjector.create(userRepositoryProvider, customPresenterProvider);
    }

    @Override
    public void inject(CustomFragment fragment) {
        // Sets the fragment's fields: first the user repository, then a presenter built with its
        // view, tag and address repositories and its inherited fields.
        customFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CustomModule customModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the CustomModule
         * message is the one thrown.
         */
        public CustomComponent build() {
            if (customModule == null) {
                throw new IllegalStateException(CustomModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCustomComponent(this);
        }

        public Builder customModule(CustomModule customModule) {
            // A null argument throws at the setter, so build() only ever sees a value that was
            // never set, never a null one passed in.
            this.customModule = Preconditions.checkNotNull(customModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
