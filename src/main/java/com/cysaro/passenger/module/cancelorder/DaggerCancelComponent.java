/*
 * Dagger component that injects a CancelFragment. initialize wires a fixed graph of providers
 * once. UserRepository, HomeUIManager and OrderRepository are pulled from the parent AppComponent
 * each time they are asked for, and the fragment's view comes from CancelModule. These feed the
 * presenter's members injector, then the presenter factory, then the fragment's members injector,
 * which is all that inject runs. The Builder must receive both CancelModule and AppComponent
 * before build, or build throws IllegalStateException.
 */
package com.cysaro.passenger.module.cancelorder;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCancelComponent implements CancelComponent {
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<HomeUIManager> homeUIManagerProvider;
    private MembersInjector<CancelPresenter> cancelPresenterMembersInjector;
    private Provider<CancelContract.View> provideCancelContractViewProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<CancelPresenter> cancelPresenterProvider;
    private MembersInjector<CancelFragment> cancelFragmentMembersInjector;

    private DaggerCancelComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Wraps the parent component instead of copying its value. get asks appComponent again
        // each time and throws if it returns null.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            // The builder's AppComponent is captured here, during initialize.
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

        // Must be created before cancelPresenterProvider, which takes it as an argument. The
        // statement order in initialize follows these dependencies.
        this.cancelPresenterMembersInjector =
                CancelPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

        this.provideCancelContractViewProvider =
                CancelModule_ProvideCancelContractViewFactory.create(builder.cancelModule);

        this.orderRepositoryProvider = new Factory<OrderRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public OrderRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Combines the members injector with the view and OrderRepository providers. Nothing is
        // constructed until get is called.
        this.cancelPresenterProvider = CancelPresenter_Factory.create(
                cancelPresenterMembersInjector,
                provideCancelContractViewProvider,
                orderRepositoryProvider);

        this.cancelFragmentMembersInjector =
                CancelFragment_MembersInjector.create(userRepositoryProvider, cancelPresenterProvider);
    }

    @Override
    public void inject(CancelFragment fragment) {
        cancelFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CancelModule cancelModule;

        private Builder() {
        }

        public CancelComponent build() {
            // Both checks are needed because either setter may be skipped. The setters themselves
            // reject null arguments.
            if (cancelModule == null) {
                throw new IllegalStateException(CancelModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCancelComponent(this);
        }

        public Builder cancelModule(CancelModule cancelModule) {
            this.cancelModule = Preconditions.checkNotNull(cancelModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
