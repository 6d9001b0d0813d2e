/*
 * Declares the injector that fills a ChangeAddressFragment, combining objects from
 * ChangeAddressModule with those exposed by AppComponent.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

/**
 * 修改常用地址的界面
 */
@FragmentScrop
@Component(modules = ChangeAddressModule.class, dependencies = AppComponent.class)
public interface ChangeAddressComponent {
    void inject(ChangeAddressFragment changeaddressFragment);
}
