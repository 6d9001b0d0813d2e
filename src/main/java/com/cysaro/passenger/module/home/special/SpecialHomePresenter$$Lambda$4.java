/*
 * Wraps a SpecialHomePresenter as an RxJava Action0, a no-argument callback whose call invokes the
 * presenter's _lambda$subscribe$2.
 */
package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action0;

final class SpecialHomePresenter$$Lambda$4 implements Action0 {

    /**
     * Each lambdaFactory$ call builds a new wrapper around the given presenter.
     */
    private final SpecialHomePresenter arg$1;

    private SpecialHomePresenter$$Lambda$4(SpecialHomePresenter specialHomePresenter) {
        this.arg$1 = specialHomePresenter;
    }

    private static Action0 get$Lambda(SpecialHomePresenter specialHomePresenter) {
        return new SpecialHomePresenter$$Lambda$4(specialHomePresenter);
    }

    public static Action0 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
        return new SpecialHomePresenter$$Lambda$4(specialHomePresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void call() {
        // Takes no input, so every invocation runs the same presenter method with nothing extra
        // passed.
        this.arg$1._lambda$subscribe$2();
    }
}
