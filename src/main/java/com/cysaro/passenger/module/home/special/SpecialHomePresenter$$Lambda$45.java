/*
 * Wraps a SpecialHomePresenter as an RxJava Action0, a no-argument callback whose call invokes the
 * presenter's _lambda$valuation$29.
 */
package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action0;

final class SpecialHomePresenter$$Lambda$45 implements Action0 {

    /**
     * Each lambdaFactory$ call builds a new wrapper holding the given presenter.
     */
    private final SpecialHomePresenter arg$1;

    private SpecialHomePresenter$$Lambda$45(SpecialHomePresenter specialHomePresenter) {
        this.arg$1 = specialHomePresenter;
    }

    private static Action0 get$Lambda(SpecialHomePresenter specialHomePresenter) {
        return new SpecialHomePresenter$$Lambda$45(specialHomePresenter);
    }

    public static Action0 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
        return new SpecialHomePresenter$$Lambda$45(specialHomePresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void call() {
        // Takes no input, so every invocation runs this same presenter method with nothing passed.
        this.arg$1._lambda$valuation$29();
    }
}
