/*
 * Supplies the coupon screen's view to the object graph, returning the view passed to the
 * constructor on every request.
 */
package com.cysaro.passenger.module.coupon;

import dagger.Provides;

@dagger.Module
public class CouponModule {

    private CouponContract.View mView;

    public CouponModule(CouponContract.View view) {
        mView = view;
    }

    @Provides
    CouponContract.View provideCouponContractView() {
        return mView;
    }
}
