/*
 * Dagger factory that builds a new RoutePresenter on each get call. It pulls a view and an order
 * repository from its providers and calls the constructor with them. It then runs the members
 * injector on the new object, so inherited fields are filled before the presenter is returned.
 * create is a static shortcut for the constructor and adds nothing to it.
 */
package com.cysaro.passenger.module.route;

import com.cysaro.passenger.data.order.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoutePresenter_Factory implements Factory<RoutePresenter> {
    private final MembersInjector<RoutePresenter> routePresenterMembersInjector;
    private final Provider<RouteContract.View> viewProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;

    public RoutePresenter_Factory(
        MembersInjector<RoutePresenter> routePresenterMembersInjector,
        Provider<RouteContract.View> viewProvider,
        Provider<OrderRepository> orderRepositoryProvider) {
        // These checks run only when assertions are enabled. Otherwise a null argument is stored
        // and fails at the first get.
        assert routePresenterMembersInjector != null;
        this.routePresenterMembersInjector = routePresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public RoutePresenter get() {
        // Constructor injection comes first and field injection second. The instance returned is
        // the same one injectMembers received.
        return MembersInjectors.injectMembers(
                routePresenterMembersInjector,
                new RoutePresenter(viewProvider.get(), orderRepositoryProvider.get()));
    }

    public static Factory<RoutePresenter> create(
        MembersInjector<RoutePresenter> routePresenterMembersInjector,
        Provider<RouteContract.View> viewProvider,
        Provider<OrderRepository> orderRepositoryProvider) {
        return new RoutePresenter_Factory(routePresenterMembersInjector, viewProvider, orderRepositoryProvider);
    }
}
