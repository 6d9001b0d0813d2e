package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/**
 * Error handler separate from the one served by onMapEvent$43; the Throwable is cast and forwarded
 * unchanged to onMapEvent$45.
 */
final class SpecialHomePresenter$$Lambda$69 implements Action1 {
	private final SpecialHomePresenter arg$1;

	private SpecialHomePresenter$$Lambda$69(SpecialHomePresenter specialHomePresenter) {
		this.arg$1 = specialHomePresenter;
	}

	private static Action1 get$Lambda(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$69(specialHomePresenter);
	}

	public static Action1 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$69(specialHomePresenter);
	}

	@Override
	@LambdaForm$Hidden
	public void call(Object obj) {
		this.arg$1._lambda$onMapEvent$45((Throwable) obj);
	}
}
