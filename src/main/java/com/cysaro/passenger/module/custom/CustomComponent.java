/*
 * Component under @FragmentScrop that draws on AppComponent and CustomModule to fill a
 * CustomFragment's injected fields.
 */
package com.cysaro.passenger.module.custom;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = CustomModule.class)
public interface CustomComponent {
    void inject(CustomFragment fragment);
}
