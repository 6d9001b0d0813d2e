/*
 * Dagger module that returns the view given to its constructor as the route screen's contract
 * view.
 */
package com.cysaro.passenger.module.route;

import dagger.Module;
import dagger.Provides;

@Module
public class RouteModule {
    private RouteContract.View mView;

    public RouteModule(RouteContract.View view) {
        mView = view;
    }

    @Provides
    RouteContract.View provideRouteContractView() {
        return mView;
    }
}
