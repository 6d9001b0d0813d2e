/*
 * Supplies the screen's view to the component, returning the object passed to the
 * constructor; SelectAddressFragment passes itself.
 */
package com.cysaro.passenger.module.selectaddress;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectAddressModule {
    private SelectAddressContract.View mView;

    public SelectAddressModule(SelectAddressContract.View view) {
        mView = view;
    }

    @Provides
    SelectAddressContract.View provideSelectAddressContractView() {
        return mView;
    }
}
