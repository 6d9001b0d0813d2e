/*
 * Dagger module that keeps the view passed to its constructor and provides it as
 * InformationContract.View for InformationComponent.
 */
package com.cysaro.passenger.module.invoice.information;

import dagger.Module;
import dagger.Provides;

@Module
public class InformationModule {
    private InformationContract.View mView;

    public InformationModule(InformationContract.View view) {
        mView = view;
    }

    @Provides
    InformationContract.View provideInformationContractView() {
        return mView;
    }
}
