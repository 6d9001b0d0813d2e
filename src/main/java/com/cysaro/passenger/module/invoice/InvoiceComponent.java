/*
 * Dagger component, scoped with FragmentScrop, that uses AppComponent bindings and InvoiceModule
 * to inject InvoiceFragment.
 */
package com.cysaro.passenger.module.invoice;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = InvoiceModule.class)
public interface InvoiceComponent {
    public void inject(InvoiceFragment invoiceFragment);
}
