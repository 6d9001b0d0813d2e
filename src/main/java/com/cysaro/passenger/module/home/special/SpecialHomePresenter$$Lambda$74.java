package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.data.entity.CarEntity;
import com.cysaro.passenger.module.vo.CarVO;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless mapper from CarEntity to CarVO; every caller gets the same instance, so it must stay
 * free of fields.
 */
final class SpecialHomePresenter$$Lambda$74 implements Func1 {
	private static final SpecialHomePresenter$$Lambda$74 instance = new SpecialHomePresenter$$Lambda$74();

	private SpecialHomePresenter$$Lambda$74() {
	}

	public static Func1 lambdaFactory$() {
		return instance;
	}

	@Override
	@LambdaForm$Hidden
	public Object call(Object obj) {
		return CarVO.createFrom((CarEntity) obj);
	}
}
