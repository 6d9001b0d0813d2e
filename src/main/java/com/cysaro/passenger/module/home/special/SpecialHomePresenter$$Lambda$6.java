package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.module.vo.AddressVO;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/**
 * Forwards each emitted AddressVO to the presenter's subscribe handler, holding a strong reference
 * to the presenter while the subscription lives.
 */
final class SpecialHomePresenter$$Lambda$6 implements Action1 {
	private final SpecialHomePresenter arg$1;

	private SpecialHomePresenter$$Lambda$6(SpecialHomePresenter specialHomePresenter) {
		this.arg$1 = specialHomePresenter;
	}

	private static Action1 get$Lambda(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$6(specialHomePresenter);
	}

	public static Action1 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$6(specialHomePresenter);
	}

	@Override
	@LambdaForm$Hidden
	public void call(Object obj) {
		this.arg$1._lambda$subscribe$3((AddressVO) obj);
	}
}
