/*
 * A stateless RxJava Func1 that maps a DriveRouteResult to whatever the static
 * SpecialHomePresenter._lambda$route$26 returns for it.
 */
package com.cysaro.passenger.module.home.special;

import com.amap.api.services.route.DriveRouteResult;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class SpecialHomePresenter$$Lambda$41 implements Func1 {

    /**
     * Nothing is captured, so one shared instance serves every lambdaFactory$ call.
     */
    private static final SpecialHomePresenter$$Lambda$41 instance = new SpecialHomePresenter$$Lambda$41();

    private SpecialHomePresenter$$Lambda$41() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A wrong input type throws ClassCastException before the static method runs.
        return SpecialHomePresenter._lambda$route$26((DriveRouteResult) obj);
    }
}
