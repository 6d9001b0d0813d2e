/*
 * Dagger component for the person screen. It depends on AppComponent and PersonModule and injects
 * a PersonFragment.
 */
package com.cysaro.passenger.module.person;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = PersonModule.class)
public interface PersonComponent {
    void inject(PersonFragment personFragment);
}
