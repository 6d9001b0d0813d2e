/*
 * Declares the menu screen's injector, fed by MenuModule and AppComponent, whose one method fills
 * a MenuFragment.
 */
package com.cysaro.passenger.module.home.menu;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(
        dependencies = AppComponent.class,
        modules = MenuModule.class)
public interface MenuComponent {

    void inject(MenuFragment fragment);
}
