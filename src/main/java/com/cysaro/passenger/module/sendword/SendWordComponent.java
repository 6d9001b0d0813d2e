/*
 * Declares the send-word screen's injector. It takes shared objects from AppComponent and the view
 * from SendWordModule.
 */
package com.cysaro.passenger.module.sendword;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = SendWordModule.class)
public interface SendWordComponent {

    void inject(SendWordFragment sendWordFragment);
}
