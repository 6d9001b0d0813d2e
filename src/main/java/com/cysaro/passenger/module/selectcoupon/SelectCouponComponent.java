/*
 * Declares the coupon screen's injector. It takes shared objects from AppComponent and the
 * screen's view from SelectCouponModule.
 */
package com.cysaro.passenger.module.selectcoupon;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = SelectCouponModule.class)
public interface SelectCouponComponent {

    void inject(SelectCouponFragment selectCouponFragment);
}
