package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Func1;

/**
 * Passes the raw List to a static presenter method and emits its result; being stateless, one
 * instance is shared.
 */
final class SpecialHomePresenter$$Lambda$73 implements Func1 {
	private static final SpecialHomePresenter$$Lambda$73 instance = new SpecialHomePresenter$$Lambda$73();

	private SpecialHomePresenter$$Lambda$73() {
	}

	public static Func1 lambdaFactory$() {
		return instance;
	}

	@Override
	@LambdaForm$Hidden
	public Object call(Object obj) {
		return SpecialHomePresenter._lambda$null$21((List) obj);
	}
}
