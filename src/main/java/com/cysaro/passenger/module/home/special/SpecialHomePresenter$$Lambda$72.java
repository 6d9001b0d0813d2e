package com.cysaro.passenger.module.home.special;

import android.app.Dialog;

import com.cysaro.view.dialog.ExSweetAlertDialog;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Dismiss-only listener with no fields, so a single instance is safe to hand out; the click never
 * reaches the presenter.
 */
final class SpecialHomePresenter$$Lambda$72 implements ExSweetAlertDialog.OnSweetClickListener {
	private static final SpecialHomePresenter$$Lambda$72 instance = new SpecialHomePresenter$$Lambda$72();

	private SpecialHomePresenter$$Lambda$72() {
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
