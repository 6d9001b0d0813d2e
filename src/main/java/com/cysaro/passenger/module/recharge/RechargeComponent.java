/*
 * Declares the recharge screen's injector, which takes shared objects from AppComponent and the
 * view from RechargeModule.
 */
package com.cysaro.passenger.module.recharge;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = RechargeModule.class)
public interface RechargeComponent {
    void inject(RechargeFragment rechargeFragment);
}
