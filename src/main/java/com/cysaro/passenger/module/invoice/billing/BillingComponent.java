/*
 * Takes its dependencies from AppComponent and its bindings from BillingModule. inject must run on
 * a BillingFragment before that fragment's injected fields are used.
 */
package com.cysaro.passenger.module.invoice.billing;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

/**
 * Dagger component that injects {@link BillingFragment}, scoped with {@link FragmentScrop}.
 */
@FragmentScrop
@Component( dependencies = AppComponent.class
        , modules = BillingModule.class)
public interface BillingComponent {

    void inject(BillingFragment billingFragment);
}
