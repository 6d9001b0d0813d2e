/*
 * Declares the injector for WalletFragment, marked FragmentScrop, which is built from AppComponent
 * plus WalletModule.
 */
package com.cysaro.passenger.module.wallet;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = WalletModule.class)
public interface WalletComponent {
    void inject(WalletFragment walletFragment);
}
