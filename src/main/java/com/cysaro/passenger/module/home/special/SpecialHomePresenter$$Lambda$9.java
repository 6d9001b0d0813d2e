package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.module.vo.AddressVO;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/**
 * Forwards each AddressVO to the presenter's subscribe$5 handler; captured per presenter, so each
 * lambdaFactory$ call creates a new instance.
 */
final class SpecialHomePresenter$$Lambda$9 implements Action1 {
	private final SpecialHomePresenter arg$1;

	private SpecialHomePresenter$$Lambda$9(SpecialHomePresenter specialHomePresenter) {
		this.arg$1 = specialHomePresenter;
	}

	private static Action1 get$Lambda(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$9(specialHomePresenter);
	}

	public static Action1 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$9(specialHomePresenter);
	}

	@Override
	@LambdaForm$Hidden
	public void call(Object obj) {
		this.arg$1._lambda$subscribe$5((AddressVO) obj);
	}
}
