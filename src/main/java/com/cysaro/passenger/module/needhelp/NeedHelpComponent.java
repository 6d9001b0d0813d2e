/*
 * Component for the need-help screen, scoped with FragmentScrop. It takes app-wide objects from
 * AppComponent and screen objects from NeedHelpModule, and fills NeedHelpFragment's injected
 * fields.
 */
package com.cysaro.passenger.module.needhelp;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = NeedHelpModule.class)
public interface NeedHelpComponent {
    void inject(NeedHelpFragment needhelpFragment);
}
