/*
 * Dagger component for the address-selection fragment, scoped by FragmentScrop; it takes shared
 * objects from AppComponent and the fragment's view from SelectAddressModule.
 */
package com.cysaro.passenger.module.selectaddress;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SelectAddressModule.class)
@FragmentScrop
public interface SelectAddressComponent {
    void inject(SelectAddressFragment fragment);
}
