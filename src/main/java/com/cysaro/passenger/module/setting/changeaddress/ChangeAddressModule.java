/*
 * Hands the view given at construction to the object graph, so the presenter's constructor can
 * receive the fragment as its View.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeAddressModule {

    private ChangeAddressContract.View mView;

    public ChangeAddressModule(ChangeAddressContract.View view) {
        mView = view;
    }

    @Provides
    ChangeAddressContract.View provideChangeaddressContractView() {
        return mView;
    }
}
