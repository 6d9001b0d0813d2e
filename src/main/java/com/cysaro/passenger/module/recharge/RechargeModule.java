/*
 * Holds the view instance given at construction and supplies it to the injector as the recharge
 * contract's view.
 */
package com.cysaro.passenger.module.recharge;

import dagger.Provides;

@dagger.Module
public class RechargeModule {
    private RechargeContract.View mView;

    public RechargeModule(RechargeContract.View view) {
        mView = view;
    }

    @Provides
    RechargeContract.View provideRechargeContractView(){
        return mView;
    }
}
