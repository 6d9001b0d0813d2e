/*
 * Captures a SpecialHomeContract.View rather than the presenter, and as an RxJava Action1 delivers
 * each received List straight to that view's showCarType.
 */
package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Action1;

final class SpecialHomePresenter$$Lambda$39 implements Action1 {

    /**
     * Held for this object's whole life, so every call reaches the same view instance.
     */
    private final SpecialHomeContract.View arg$1;

    private SpecialHomePresenter$$Lambda$39(SpecialHomeContract.View view) {
        this.arg$1 = view;
    }

    private static Action1 get$Lambda(SpecialHomeContract.View view) {
        return new SpecialHomePresenter$$Lambda$39(view);
    }

    public static Action1 lambdaFactory$(SpecialHomeContract.View view) {
        return new SpecialHomePresenter$$Lambda$39(view);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A raw List cast; the list is passed on exactly as received.
        this.arg$1.showCarType((List) obj);
    }
}
