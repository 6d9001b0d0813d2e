/*
 * Wraps one SpecialHomePresenter as an RxJava Action1 whose call casts the received object to
 * Throwable and forwards it to that presenter's _lambda$route$28.
 */
package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class SpecialHomePresenter$$Lambda$43 implements Action1 {

    /**
     * Set once in the constructor, so every call reaches the same presenter.
     */
    private final SpecialHomePresenter arg$1;

    private SpecialHomePresenter$$Lambda$43(SpecialHomePresenter specialHomePresenter) {
        this.arg$1 = specialHomePresenter;
    }

    private static Action1 get$Lambda(SpecialHomePresenter specialHomePresenter) {
        return new SpecialHomePresenter$$Lambda$43(specialHomePresenter);
    }

    public static Action1 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
        return new SpecialHomePresenter$$Lambda$43(specialHomePresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A non-Throwable argument fails the cast with ClassCastException; null passes the cast
        // unchanged.
        this.arg$1._lambda$route$28((Throwable) obj);
    }
}
