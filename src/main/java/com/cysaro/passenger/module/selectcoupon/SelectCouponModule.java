/*
 * Gives the component the screen's view by returning whatever object was passed to the
 * constructor; SelectCouponFragment passes itself.
 */
package com.cysaro.passenger.module.selectcoupon;

import dagger.Provides;

@dagger.Module
public class SelectCouponModule {

    private SelectCouponContract.View mView;

    public SelectCouponModule(SelectCouponContract.View view) {
        mView = view;
    }

    @Provides
    SelectCouponContract.View provideSelectCouponContractView() {
        return mView;
    }
}
