/*
 * Dagger component for the coupon screen. It takes shared objects from AppComponent and the view
 * from CouponModule.
 */
package com.cysaro.passenger.module.coupon;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = CouponModule.class)
public interface CouponComponent {

    void inject(CouponFragment couponFragment);
}
