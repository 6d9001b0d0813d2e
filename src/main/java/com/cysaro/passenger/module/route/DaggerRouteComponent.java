package com.cysaro.passenger.module.route;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRouteComponent implements RouteComponent {
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<HomeUIManager> homeUIManagerProvider;
    private MembersInjector<RoutePresenter> routePresenterMembersInjector;
    private Provider<RouteContract.View> provideRouteContractViewProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<RoutePresenter> routePresenterProvider;
    private MembersInjector<RouteFragment> routeFragmentMembersInjector;

    private DaggerRouteComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.userRepositoryProvider = new Factory<UserRepository>() {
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

        this.routePresenterMembersInjector =
                RoutePresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

        this.provideRouteContractViewProvider =
                RouteModule_ProvideRouteContractViewFactory.create(builder.routeModule);

        this.orderRepositoryProvider = new Factory<OrderRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public OrderRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.routePresenterProvider = RoutePresenter_Factory.create(
                routePresenterMembersInjector,
                provideRouteContractViewProvider,
                orderRepositoryProvider);

        this.routeFragmentMembersInjector =
                RouteFragment_MembersInjector.create(userRepositoryProvider, routePresenterProvider);
    }

    @Override
    public void inject(RouteFragment fragment) {
        routeFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RouteModule routeModule;

        private Builder() {
        }

        public RouteComponent build() {
            if (routeModule == null) {
                throw new IllegalStateException(RouteModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRouteComponent(this);
        }

        public Builder routeModule(RouteModule routeModule) {
            this.routeModule = Preconditions.checkNotNull(routeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
