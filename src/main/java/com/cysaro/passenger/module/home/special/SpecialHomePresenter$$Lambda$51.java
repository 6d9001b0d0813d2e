/*
 * Wraps a SpecialHomePresenter as an RxJava Action1 that casts each received object to OrderEntity
 * and passes it to the presenter's _lambda$saveOrder$33.
 */
package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.data.entity.OrderEntity;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class SpecialHomePresenter$$Lambda$51 implements Action1 {

    /**
     * Set once in the constructor; each lambdaFactory$ call creates a new wrapper.
     */
    private final SpecialHomePresenter arg$1;

    private SpecialHomePresenter$$Lambda$51(SpecialHomePresenter specialHomePresenter) {
        this.arg$1 = specialHomePresenter;
    }

    private static Action1 get$Lambda(SpecialHomePresenter specialHomePresenter) {
        return new SpecialHomePresenter$$Lambda$51(specialHomePresenter);
    }

    public static Action1 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
        return new SpecialHomePresenter$$Lambda$51(specialHomePresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Any input that is not an OrderEntity throws ClassCastException here; null passes the
        // cast unchanged.
        this.arg$1._lambda$saveOrder$33((OrderEntity) obj);
    }
}
