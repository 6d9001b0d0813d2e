package com.cysaro.passenger.module.home.special;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action0;

/**
 * Captures the view rather than the presenter, so hiding the loading view does not go through
 * presenter code.
 */
final class SpecialHomePresenter$$Lambda$61 implements Action0 {
	private final SpecialHomeContract.View arg$1;

	private SpecialHomePresenter$$Lambda$61(SpecialHomeContract.View view) {
		this.arg$1 = view;
	}

	private static Action0 get$Lambda(SpecialHomeContract.View view) {
		return new SpecialHomePresenter$$Lambda$61(view);
	}

	public static Action0 lambdaFactory$(SpecialHomeContract.View view) {
		return new SpecialHomePresenter$$Lambda$61(view);
	}

	@Override
	@LambdaForm$Hidden
	public void call() {
		this.arg$1.hideLoadingView();
	}
}
