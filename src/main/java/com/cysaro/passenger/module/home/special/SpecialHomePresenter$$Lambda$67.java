package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.module.vo.AddressVO;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Holds no state, so one shared instance is returned on every call; converts AddressEntity to
 * AddressVO through AddressVO.createFrom.
 */
final class SpecialHomePresenter$$Lambda$67 implements Func1 {
	private static final SpecialHomePresenter$$Lambda$67 instance = new SpecialHomePresenter$$Lambda$67();

	private SpecialHomePresenter$$Lambda$67() {
	}

	public static Func1 lambdaFactory$() {
		return instance;
	}

	@Override
	@LambdaForm$Hidden
	public Object call(Object obj) {
		return AddressVO.createFrom((AddressEntity) obj);
	}
}
