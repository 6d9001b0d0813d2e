/*
 * Fragment-scoped Dagger component that uses AppComponent and SpecialHomeModule to inject
 * dependencies into SpecialHomeFragment.
 */
package com.cysaro.passenger.module.home.special;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = SpecialHomeModule.class)
public interface SpecialHomeComponent {
    void inject(SpecialHomeFragment fragment);
}
