/*
 * Declares the message screen's component, which takes shared services from AppComponent and the
 * view from MessageModule to inject a MessageFragment.
 */
package com.cysaro.passenger.module.message;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {

  void inject(MessageFragment messageFragment);
}
