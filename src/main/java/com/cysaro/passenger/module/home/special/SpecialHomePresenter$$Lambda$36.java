/*
 * A stateless RxJava Action1 that passes each received List to the static
 * SpecialHomePresenter._lambda$getAround$23.
 */
package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Action1;

final class SpecialHomePresenter$$Lambda$36 implements Action1 {

    /**
     * Nothing is captured, so this one shared instance serves every lambdaFactory$ call.
     */
    private static final SpecialHomePresenter$$Lambda$36 instance = new SpecialHomePresenter$$Lambda$36();

    private SpecialHomePresenter$$Lambda$36() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A raw List cast, so element types are not checked here.
        SpecialHomePresenter._lambda$getAround$23((List) obj);
    }
}
