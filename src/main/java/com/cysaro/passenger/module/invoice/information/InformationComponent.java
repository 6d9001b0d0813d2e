/*
 * Dagger component, marked @FragmentScrop, that takes shared objects from AppComponent and the
 * view from InformationModule to inject InformationFragment.
 */
package com.cysaro.passenger.module.invoice.information;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = InformationModule.class)
public interface InformationComponent {
    void inject(InformationFragment informationFragment);
}
