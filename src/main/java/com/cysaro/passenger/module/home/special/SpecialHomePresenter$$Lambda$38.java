/*
 * A stateless RxJava Func1 that maps a List to whatever the static
 * SpecialHomePresenter._lambda$listCarLevel$24 returns for it.
 */
package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Func1;

final class SpecialHomePresenter$$Lambda$38 implements Func1 {

    /**
     * One instance, returned by every lambdaFactory$ call.
     */
    private static final SpecialHomePresenter$$Lambda$38 instance = new SpecialHomePresenter$$Lambda$38();

    private SpecialHomePresenter$$Lambda$38() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The static method's return value becomes the Func1 result unchanged.
        return SpecialHomePresenter._lambda$listCarLevel$24((List) obj);
    }
}
