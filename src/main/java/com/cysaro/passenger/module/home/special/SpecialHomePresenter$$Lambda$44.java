/*
 * A stateless RxJava Func1 that converts each CostEntity into a CostVO through CostVO.createFrom.
 */
package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.data.entity.CostEntity;
import com.cysaro.passenger.module.vo.CostVO;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class SpecialHomePresenter$$Lambda$44 implements Func1 {

    /**
     * Nothing is captured, so this single instance is shared by every lambdaFactory$ call.
     */
    private static final SpecialHomePresenter$$Lambda$44 instance = new SpecialHomePresenter$$Lambda$44();

    private SpecialHomePresenter$$Lambda$44() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Whatever createFrom returns becomes the Func1 result unchanged.
        return CostVO.createFrom((CostEntity) obj);
    }
}
