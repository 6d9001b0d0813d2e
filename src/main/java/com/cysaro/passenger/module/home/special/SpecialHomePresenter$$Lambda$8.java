package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.module.vo.AddressVO;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Same conversion as the AddressVO.createFrom mapper for map events, kept as its own stateless
 * singleton instance.
 */
final class SpecialHomePresenter$$Lambda$8 implements Func1 {
	private static final SpecialHomePresenter$$Lambda$8 instance = new SpecialHomePresenter$$Lambda$8();

	private SpecialHomePresenter$$Lambda$8() {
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
