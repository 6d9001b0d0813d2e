/*
 * Wraps a SpecialHomePresenter as an RxJava Action0 whose call invokes the presenter's
 * _lambda$valuation$30, a different target from SpecialHomePresenter$$Lambda$45.
 */
package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action0;

final class SpecialHomePresenter$$Lambda$46 implements Action0 {

    /**
     * Each lambdaFactory$ call builds a new wrapper holding the given presenter.
     */
    private final SpecialHomePresenter arg$1;

    private SpecialHomePresenter$$Lambda$46(SpecialHomePresenter specialHomePresenter) {
        this.arg$1 = specialHomePresenter;
    }

    private static Action0 get$Lambda(SpecialHomePresenter specialHomePresenter) {
        return new SpecialHomePresenter$$Lambda$46(specialHomePresenter);
    }

    public static Action0 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
        return new SpecialHomePresenter$$Lambda$46(specialHomePresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void call() {
        // Takes no input, so every invocation runs the same presenter method.
        this.arg$1._lambda$valuation$30();
    }
}
