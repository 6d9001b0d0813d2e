package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.data.entity.OrderEntity;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/**
 * Receives the created OrderEntity from createRentalOrder and hands it to the presenter; the
 * unchecked cast means only OrderEntity values may arrive.
 */
final class SpecialHomePresenter$$Lambda$62 implements Action1 {
	private final SpecialHomePresenter arg$1;

	private SpecialHomePresenter$$Lambda$62(SpecialHomePresenter specialHomePresenter) {
		this.arg$1 = specialHomePresenter;
	}

	private static Action1 get$Lambda(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$62(specialHomePresenter);
	}

	public static Action1 lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$62(specialHomePresenter);
	}

	@Override
	@LambdaForm$Hidden
	public void call(Object obj) {
		this.arg$1._lambda$createRentalOrder$40((OrderEntity) obj);
	}
}
