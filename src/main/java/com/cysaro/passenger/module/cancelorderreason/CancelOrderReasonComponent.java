/*
 * Dagger component for the cancel-reason screen. It takes shared objects from AppComponent and the
 * view from CancelOrderReasonModule, and fills the fragment's fields.
 */
package com.cysaro.passenger.module.cancelorderreason;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = CancelOrderReasonModule.class)
public interface CancelOrderReasonComponent {
    void inject(CancelOrderReasonFragment cancelOrderReasonFragment);
}
