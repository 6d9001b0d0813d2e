package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.data.entity.AddressEntity;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Mapping step for map events: passes each AddressEntity to the presenter and emits whatever that
 * method returns as the next value downstream.
 */
final class SpecialHomePresenter$$Lambda$64 implements Func1 {
	private final SpecialHomePresenter arg$1;

	private SpecialHomePresenter$$Lambda$64(SpecialHomePresenter specialHomePresenter) {
		this.arg$1 = specialHomePresenter;
	}

	private static Func1 get$Lambda(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$64(specialHomePresenter);
	}

	public static Func1 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$64(specialHomePresenter);
	}

	@Override
	@LambdaForm$Hidden
	public Object call(Object obj) {
		return this.arg$1._lambda$onMapEvent$42((AddressEntity) obj);
	}
}
