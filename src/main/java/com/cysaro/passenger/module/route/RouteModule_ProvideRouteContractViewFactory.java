/*
 * Dagger factory for the route contract view. Each get call asks RouteModule again, so it returns
 * whatever view that module holds.
 */
package com.cysaro.passenger.module.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteModule_ProvideRouteContractViewFactory
        implements Factory<RouteContract.View> {
    private final RouteModule module;

    public RouteModule_ProvideRouteContractViewFactory(RouteModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RouteContract.View get() {
        // A null from the module becomes a NullPointerException with this message, so RouteModule
        // must be built with a non-null view.
        return Preconditions.checkNotNull(
                module.provideRouteContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RouteContract.View> create(RouteModule module) {
        return new RouteModule_ProvideRouteContractViewFactory(module);
    }
}
