/*
 * Binds a SpecialHomePresenter and two doubles into an RxJava Func1 that maps each received Long
 * to the result of the presenter's _lambda$getAround$22, called with the stored doubles followed
 * by that Long.
 */
package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class SpecialHomePresenter$$Lambda$35 implements Func1 {

    private final SpecialHomePresenter arg$1;
    /**
     * The doubles keep their constructor order: first becomes arg$2 and second becomes arg$3.
     */
    private final double arg$2;
    private final double arg$3;

    private SpecialHomePresenter$$Lambda$35(SpecialHomePresenter specialHomePresenter, double first, double second) {
        this.arg$1 = specialHomePresenter;
        this.arg$2 = first;
        this.arg$3 = second;
    }

    private static Func1 get$Lambda(SpecialHomePresenter specialHomePresenter, double first, double second) {
        return new SpecialHomePresenter$$Lambda$35(specialHomePresenter, first, second);
    }

    public static Func1 lambdaFactory$(SpecialHomePresenter specialHomePresenter, double first, double second) {
        return new SpecialHomePresenter$$Lambda$35(specialHomePresenter, first, second);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Example: lambdaFactory$(p, 1.5, 2.5).call(3L) returns p._lambda$getAround$22(1.5, 2.5,
        // 3L); any non-Long input throws ClassCastException.
        return this.arg$1._lambda$getAround$22(this.arg$2, this.arg$3, (Long) obj);
    }
}
