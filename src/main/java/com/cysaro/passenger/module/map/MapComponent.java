/*
 * Declares a FragmentScrop-scoped graph that joins MapModule with AppComponent and injects a
 * MapFragment.
 */
package com.cysaro.passenger.module.map;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(
    modules = MapModule.class,
    dependencies = AppComponent.class
)
public interface MapComponent {

    void inject(MapFragment mapFragment);

}
