/*
 * Builds the object graph for the person screen from an AppComponent and a PersonModule. The
 * app-level UserRepository and HomeUIManager are wrapped in providers, and these are chained into
 * the presenter factory and the fragment injector. The Builder must receive both inputs before
 * build; otherwise build throws IllegalStateException. inject then fills a PersonFragment through
 * the chain set up in initialize.
 */
package com.cysaro.passenger.module.person;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonComponent implements PersonComponent {
    private MembersInjector<PersonFragment> personFragmentMembersInjector;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<HomeUIManager> homeUIManagerProvider;

    private MembersInjector<PersonPresenter> personPresenterMembersInjector;

    private Provider<PersonContract.View> providePersonContractViewProvider;

    private Provider<PersonPresenter> personPresenterProvider;

    /**
     * The assert runs only when assertions are enabled. In a normal build, a null builder fails
     * inside initialize instead.
     */
    private DaggerPersonComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters: each provider is passed to a later create call, so it must
     * be assigned first or that call receives null.
     */
    private void initialize(final Builder builder) {

        // The AppComponent is captured when the factory is created, and each get() asks it again.
        // A null result raises NullPointerException with the given message.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.userRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.homeUIManagerProvider = new Factory<HomeUIManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HomeUIManager get() {
                return Preconditions.checkNotNull(
                        appComponent.homeUIManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The presenter's members injector takes the two app-level providers defined just above.
        this.personPresenterMembersInjector =
                PersonPresenter_MembersInjector.create(
                        homeUIManagerProvider, userRepositoryProvider);

        this.providePersonContractViewProvider =
                PersonModule_ProvidePersonContractViewFactory.create(builder.personModule);

        // Combines the members injector, the view provider from PersonModule and the repository
        // provider, so it must come after all three.
        this.personPresenterProvider =
                PersonPresenter_Factory.create(
                        personPresenterMembersInjector,
                        providePersonContractViewProvider,
                        userRepositoryProvider);

        // Assigned last because it depends on the presenter provider.
        this.personFragmentMembersInjector =
                PersonFragment_MembersInjector.create(userRepositoryProvider, personPresenterProvider);
    }

    @Override
    public void inject(PersonFragment personFragment) {
        // Sets the fragment's repository and a presenter taken from personPresenterProvider.
        personFragmentMembersInjector.injectMembers(personFragment);
    }

    public static final class Builder {
        private PersonModule personModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters already reject null through checkNotNull, so a missing value here means the
         * setter was never called.
         */
        public PersonComponent build() {
            if (personModule == null) {
                throw new IllegalStateException(
                        PersonModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonComponent(this);
        }

        /**
         * A null argument throws NullPointerException immediately. The builder is returned so
         * calls can be chained.
         */
        public Builder personModule(PersonModule personModule) {
            this.personModule = Preconditions.checkNotNull(personModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
