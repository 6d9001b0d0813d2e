/*
 * Declares the fragment-scoped graph that draws on AppComponent and SelectAirportModule to inject
 * a SelectAirportFragment.
 */
package com.cysaro.passenger.module.selectairport;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = SelectAirportModule.class)
public interface SelectAirportComponent {

    void inject(SelectAirportFragment selectAirportFragment);
}
