/*
 * Dagger component that injects CancelFragment, combining AppComponent's bindings with the view
 * bound by CancelModule, under FragmentScrop.
 */
package com.cysaro.passenger.module.cancelorder;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = CancelModule.class)
public interface CancelComponent {

    void inject(CancelFragment mCancelFragment);
}
