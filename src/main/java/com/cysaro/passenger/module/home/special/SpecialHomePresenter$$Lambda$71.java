package com.cysaro.passenger.module.home.special;

import android.app.Dialog;

import com.cysaro.view.dialog.ExSweetAlertDialog;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless listener that only dismisses the clicked dialog; one shared instance is reused, and
 * the cast requires ExSweetAlertDialog to be a Dialog.
 */
final class SpecialHomePresenter$$Lambda$71 implements ExSweetAlertDialog.OnSweetClickListener {
	private static final SpecialHomePresenter$$Lambda$71 instance = new SpecialHomePresenter$$Lambda$71();

	private SpecialHomePresenter$$Lambda$71() {
	}

	public static ExSweetAlertDialog.OnSweetClickListener lambdaFactory$() {
		return instance;
	}

	@Override
	@LambdaForm$Hidden
	public void onClick(ExSweetAlertDialog exSweetAlertDialog) {
		((Dialog) exSweetAlertDialog).dismiss();
	}
}
