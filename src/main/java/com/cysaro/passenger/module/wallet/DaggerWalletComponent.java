/*
 * Wires WalletFragment's dependencies. The Builder collects an AppComponent and a WalletModule,
 * initialize chains providers from them, and inject fills the fragment. Repositories and the home
 * UI manager come from the AppComponent and the View comes from the module. The presenter is built
 * from the View and the passengers repository, then given its remaining members. Providers only
 * hold references until get() is called, so AppComponent methods run at inject time, not when the
 * component is built.
 */
package com.cysaro.passenger.module.wallet;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletComponent implements WalletComponent {

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<HomeUIManager> homeUIManagerProvider;

    private MembersInjector<WalletPresenter> walletPresenterMembersInjector;

    private Provider<WalletContract.View> provideWalletContractViewProvider;

    private Provider<PassengersRepository> passengersRepositoryProvider;

    private Provider<WalletPresenter> walletPresenterProvider;

    private MembersInjector<WalletFragment> walletFragmentMembersInjector;

    /**
     * Reached only through Builder.build, which has already checked both inputs; the assert runs
     * only when assertions are enabled.
     */
    private DaggerWalletComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The assignment order matters: each create call receives a field's current value, so every
     * provider must be assigned before it is passed on. For example, the presenter injector comes
     * before the presenter provider, and that comes before the fragment injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each anonymous factory copies builder.appComponent into its own field and asks the
        // AppComponent again on every get(); a null result becomes a NullPointerException with the
        // given message.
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

        // Injects the home UI manager and the user repository into a presenter after it has been
        // constructed.
        this.walletPresenterMembersInjector =
                WalletPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

        this.provideWalletContractViewProvider =
                WalletModule_ProvideWalletContractViewFactory.create(builder.walletModule);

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

        this.walletPresenterProvider =
                WalletPresenter_Factory.create(
                        walletPresenterMembersInjector,
                        provideWalletContractViewProvider,
                        passengersRepositoryProvider);

        this.walletFragmentMembersInjector =
                WalletFragment_MembersInjector.create(userRepositoryProvider, walletPresenterProvider);
    }

    @Override
    public void inject(WalletFragment walletFragment) {
        walletFragmentMembersInjector.injectMembers(walletFragment);
    }

    public static final class Builder {
        private WalletModule walletModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the AppComponent must be set first, otherwise an
         * IllegalStateException names the missing one; each setter already rejects null through
         * checkNotNull.
         */
        public WalletComponent build() {
            if (walletModule == null) {
                throw new IllegalStateException(WalletModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletComponent(this);
        }

        public Builder walletModule(WalletModule walletModule) {
            this.walletModule = Preconditions.checkNotNull(walletModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
