package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.entity.AddressEntity;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/**
 * Captures the address repository instead of the presenter, so each AddressEntity received is
 * stored as the origin address without passing through presenter code.
 */
final class SpecialHomePresenter$$Lambda$65 implements Action1 {
	private final AddressRepository arg$1;

	private SpecialHomePresenter$$Lambda$65(AddressRepository addressRepository) {
		this.arg$1 = addressRepository;
	}

	private static Action1 get$Lambda(AddressRepository addressRepository) {
		return new SpecialHomePresenter$$Lambda$65(addressRepository);
	}

	public static Action1 lambdaFactory$(AddressRepository addressRepository) {
		return new SpecialHomePresenter$$Lambda$65(addressRepository);
	}

	@Override
	@LambdaForm$Hidden
	public void call(Object obj) {
		this.arg$1.setOriginAddress((AddressEntity) obj);
	}
}
