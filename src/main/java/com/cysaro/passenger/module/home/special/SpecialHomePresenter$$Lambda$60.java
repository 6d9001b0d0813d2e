package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action0;

/**
 * No-argument callback for createRentalOrder; each factory call builds a new instance bound to the
 * presenter it was given.
 */
final class SpecialHomePresenter$$Lambda$60 implements Action0 {
	private final SpecialHomePresenter arg$1;

	private SpecialHomePresenter$$Lambda$60(SpecialHomePresenter specialHomePresenter) {
		this.arg$1 = specialHomePresenter;
	}

	private static Action0 get$Lambda(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$60(specialHomePresenter);
	}

	public static Action0 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$60(specialHomePresenter);
	}

	@Override
	@LambdaForm$Hidden
	public void call() {
		this.arg$1._lambda$createRentalOrder$39();
	}
}
