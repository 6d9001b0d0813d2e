package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.module.vo.AddressVO;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/**
 * Consumes the AddressVO produced for a map event and forwards it to the presenter; a value of any
 * other type fails with ClassCastException.
 */
final class SpecialHomePresenter$$Lambda$68 implements Action1 {
	private final SpecialHomePresenter arg$1;

	private SpecialHomePresenter$$Lambda$68(SpecialHomePresenter specialHomePresenter) {
		this.arg$1 = specialHomePresenter;
	}

	private static Action1 get$Lambda(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$68(specialHomePresenter);
	}

	public static Action1 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$68(specialHomePresenter);
	}

	@Override
	@LambdaForm$Hidden
	public void call(Object obj) {
		this.arg$1._lambda$onMapEvent$44((AddressVO) obj);
	}
}
