/*
 * A stateless RxJava Func1 that converts each AddressEntity into an AddressVO through
 * AddressVO.createFrom.
 */
package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.module.vo.AddressVO;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class SpecialHomePresenter$$Lambda$5 implements Func1 {

    /**
     * Nothing is captured, so this single instance is shared by every lambdaFactory$ call.
     */
    private static final SpecialHomePresenter$$Lambda$5 instance = new SpecialHomePresenter$$Lambda$5();

    private SpecialHomePresenter$$Lambda$5() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A wrong input type throws ClassCastException; createFrom's result is returned unchanged.
        return AddressVO.createFrom((AddressEntity) obj);
    }
}
