/*
 * A stateless RxJava Action1 that hands each received Throwable to KLog.e.
 */
package com.cysaro.passenger.module.home.special;

import com.socks.library.KLog;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class SpecialHomePresenter$$Lambda$37 implements Action1 {

    /**
     * A single shared instance, because there is no captured state to keep apart.
     */
    private static final SpecialHomePresenter$$Lambda$37 instance = new SpecialHomePresenter$$Lambda$37();

    private SpecialHomePresenter$$Lambda$37() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The cast requires a Throwable; any other object throws ClassCastException here instead
        // of reaching KLog.
        KLog.e((Throwable) obj);
    }
}
