/*
 * Dagger component for the settings screen: it draws shared bindings from AppComponent, adds
 * SettingModule's, and injects a SettingFragment.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {

    void inject(SettingFragment settingFragment);
}
