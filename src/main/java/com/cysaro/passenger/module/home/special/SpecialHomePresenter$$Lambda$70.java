package com.cysaro.passenger.module.home.special;

import com.cysaro.view.dialog.ExSweetAlertDialog;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Dialog click listener for a socket event; unlike the dismiss-only listeners it calls into the
 * presenter with the dialog, leaving dismissal to that handler.
 */
final class SpecialHomePresenter$$Lambda$70 implements ExSweetAlertDialog.OnSweetClickListener {
	private final SpecialHomePresenter arg$1;

	private SpecialHomePresenter$$Lambda$70(SpecialHomePresenter specialHomePresenter) {
		this.arg$1 = specialHomePresenter;
	}

	private static ExSweetAlertDialog.OnSweetClickListener get$Lambda(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$70(specialHomePresenter);
	}

	public static ExSweetAlertDialog.OnSweetClickListener lambdaFactory$(SpecialHomePresenter specialHomePresenter) {
		return new SpecialHomePresenter$$Lambda$70(specialHomePresenter);
	}

	@Override
	@LambdaForm$Hidden
	public void onClick(ExSweetAlertDialog exSweetAlertDialog) {
		this.arg$1._lambda$onSocketEvent$46(exSweetAlertDialog);
	}
}
