/*
 * Declares the fragment-scoped Dagger component that draws on AppComponent and PhoneDetailModule
 * to inject a PhoneDetailFragment.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = PhoneDetailModule.class)
public interface PhoneDetailComponent {

    void inject(PhoneDetailFragment phoneDetailFragment);
}
