/*
 * Wraps a SpecialHomePresenter as an RxJava Action1 that hands each received CostVO to the
 * presenter's parseData, the same target used by SpecialHomePresenter$$Lambda$47.
 */
package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.module.vo.CostVO;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class SpecialHomePresenter$$Lambda$58 implements Action1 {

    /**
     * Set once in the constructor; each lambdaFactory$ call creates a fresh wrapper.
     */
    private final SpecialHomePresenter arg$1;

    private SpecialHomePresenter$$Lambda$58(SpecialHomePresenter specialHomePresenter) {
        this.arg$1 = specialHomePresenter;
    }

    private static Action1 get$Lambda(SpecialHomePresenter specialHomePresenter) {
        return new SpecialHomePresenter$$Lambda$58(specialHomePresenter);
    }

    public static Action1 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
        return new SpecialHomePresenter$$Lambda$58(specialHomePresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The cast demands a CostVO; any other type throws ClassCastException before parseData
        // runs, while null passes through to parseData.
        this.arg$1.parseData((CostVO) obj);
    }
}
