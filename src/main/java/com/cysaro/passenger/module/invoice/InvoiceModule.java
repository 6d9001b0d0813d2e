/*
 * Dagger module that keeps the view given at construction and supplies it as the contract view
 * binding.
 */
package com.cysaro.passenger.module.invoice;

import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceModule {
    private InvoiceContract.View mView;

    public InvoiceModule(InvoiceContract.View view) {
        mView = view;
    }

    @Provides
    InvoiceContract.View provideInvoiceContractView(){
        return mView;
    }
}
