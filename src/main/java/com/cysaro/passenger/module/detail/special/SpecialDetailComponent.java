/*
 * Dagger component, scoped with FragmentScrop, that draws shared bindings from AppComponent and
 * SpecialDetailModule and injects a SpecialDetailFragment.
 */
package com.cysaro.passenger.module.detail.special;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = SpecialDetailModule.class)
public interface SpecialDetailComponent {
    void inject(SpecialDetailFragment specialDetailFragment);
}
