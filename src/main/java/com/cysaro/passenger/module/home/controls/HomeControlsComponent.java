/*
 * Declares a component that injects HomeControlsFragment using HomeControlsModule and objects
 * exposed by AppComponent.
 */
package com.cysaro.passenger.module.home.controls;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@Component(
    modules = {
      HomeControlsModule.class
    },
    dependencies = { AppComponent.class })
@FragmentScrop
public interface HomeControlsComponent {
  void inject(HomeControlsFragment fragment);
}
