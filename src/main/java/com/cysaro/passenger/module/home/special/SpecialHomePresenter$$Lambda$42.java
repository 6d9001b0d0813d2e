/*
 * Binds a SpecialHomePresenter, a long and a String into an RxJava Action1 that receives a
 * DrivePath and calls the presenter's _lambda$route$27 with the long, the String and that path, in
 * that order.
 */
package com.cysaro.passenger.module.home.special;

import com.amap.api.services.route.DrivePath;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class SpecialHomePresenter$$Lambda$42 implements Action1 {

    private final SpecialHomePresenter arg$1;
    /**
     * arg$2 and arg$3 are fixed at creation and passed unchanged on every call.
     */
    private final long arg$2;
    private final String arg$3;

    private SpecialHomePresenter$$Lambda$42(SpecialHomePresenter specialHomePresenter, long value, String str) {
        this.arg$1 = specialHomePresenter;
        this.arg$2 = value;
        this.arg$3 = str;
    }

    private static Action1 get$Lambda(SpecialHomePresenter specialHomePresenter, long value, String str) {
        return new SpecialHomePresenter$$Lambda$42(specialHomePresenter, value, str);
    }

    public static Action1 lambdaFactory$(SpecialHomePresenter specialHomePresenter, long value, String str) {
        return new SpecialHomePresenter$$Lambda$42(specialHomePresenter, value, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Example: lambdaFactory$(p, 42L, "x").call(path) runs p._lambda$route$27(42L, "x", path);
        // a non-DrivePath input throws ClassCastException.
        this.arg$1._lambda$route$27(this.arg$2, this.arg$3, (DrivePath) obj);
    }
}
