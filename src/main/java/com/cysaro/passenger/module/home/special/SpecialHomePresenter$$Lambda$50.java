/*
 * Captures a SpecialHomeContract.View, not the presenter, as an RxJava Action0 whose call runs the
 * view's hideLoadingView.
 */
package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action0;

final class SpecialHomePresenter$$Lambda$50 implements Action0 {

    /**
     * The same view instance receives every invocation.
     */
    private final SpecialHomeContract.View arg$1;

    private SpecialHomePresenter$$Lambda$50(SpecialHomeContract.View view) {
        this.arg$1 = view;
    }

    private static Action0 get$Lambda(SpecialHomeContract.View view) {
        return new SpecialHomePresenter$$Lambda$50(view);
    }

    public static Action0 lambdaFactory$(SpecialHomeContract.View view) {
        return new SpecialHomePresenter$$Lambda$50(view);
    }

    @Override
    @LambdaForm$Hidden
    public void call() {
        // Takes no input; each run calls hideLoadingView again on the held view.
        this.arg$1.hideLoadingView();
    }
}
