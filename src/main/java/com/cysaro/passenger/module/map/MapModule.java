/*
 * Holds the map View given at construction and supplies it to the graph as MapContract.View.
 */
package com.cysaro.passenger.module.map;

import dagger.Provides;

@dagger.Module
public class MapModule {

    private MapContract.View mView;

    public MapModule(MapContract.View view) {
        this.mView = view;
    }

    @Provides
    MapContract.View provideHomeMapContractView() {
        return mView;
    }
}
