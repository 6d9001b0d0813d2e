package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/**
 * Calls a static presenter method, so nothing is captured and one shared instance serves every
 * subscription.
 */
final class SpecialHomePresenter$$Lambda$7 implements Action1 {
	private static final SpecialHomePresenter$$Lambda$7 instance = new SpecialHomePresenter$$Lambda$7();

	private SpecialHomePresenter$$Lambda$7() {
	}

	public static Action1 lambdaFactory$() {
		return instance;
	}

	@Override
	@LambdaForm$Hidden
	public void call(Object obj) {
		SpecialHomePresenter._lambda$subscribe$4((Throwable) obj);
	}
}
