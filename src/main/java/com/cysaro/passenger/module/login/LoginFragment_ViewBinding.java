/*
 * Binds the login fragment's views to its fields and routes their clicks and text changes to the
 * fragment, using Butter Knife's Unbinder contract. The constructor looks up each view in the
 * given layout, stores it on the target, and attaches a click listener that calls the target's
 * single onClick. The two edit fields also get a TextWatcher that calls onEditTextChanged. The
 * views and watchers are kept in this object so that unbind, which must be called once after
 * binding, can detach them and null the target's fields.
 */
package com.cysaro.passenger.module.login;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;
import com.cysaro.utils.MyEditText;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  /**
   * Views are kept so unbind can detach listeners from them after the target's fields are nulled;
   * the keyboard view has no entry because it gets no listener.
   */
  private View etLoginPhoneView;

  /**
   * The watcher objects are kept because removeTextChangedListener must be given the same instance
   * that was added.
   */
  private TextWatcher etLoginPhoneTextWatcher;

  private View etLoginVerifyView;

  private TextWatcher etLoginVerifyTextWatcher;

  private View txLoginVerifyBtnView;

  private View btnLoginView;

  private View ivTopLeftView;

  private View tvAgreementView;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_login_phone, "field 'mEtLoginPhone', method 'onClick', and method 'onEditTextChanged'");
    target.mEtLoginPhone = Utils.castView(view, R.id.et_login_phone, "field 'mEtLoginPhone'", MyEditText.class);
    etLoginPhoneView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then forwards it to the shared onClick, which has to tell views apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only onTextChanged forwards anything, and it passes just the new text, so onEditTextChanged
    // gets the same kind of call from the phone field and the code field.
    etLoginPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etLoginPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_login_verify, "field 'mEtLoginVerify', method 'onClick', and method 'onEditTextChanged'");
    target.mEtLoginVerify = Utils.castView(view, R.id.et_login_verify, "field 'mEtLoginVerify'", MyEditText.class);
    etLoginVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    etLoginVerifyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etLoginVerifyTextWatcher);
    view = Utils.findRequiredView(source, R.id.tx_login_verify_btn, "field 'mTxLoginVerifyBtn' and method 'onClick'");
    target.mTxLoginVerifyBtn = Utils.castView(view, R.id.tx_login_verify_btn, "field 'mTxLoginVerifyBtn'", TextView.class);
    txLoginVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", AppCompatButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is bound as a field only, with no listener, so there is no view reference to keep for
    // unbind.
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", KeyboardView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'mIvTopLeft' and method 'onClick'");
    target.mIvTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    ivTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound for clicks only, and the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tvAgreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtLoginPhone = null;
    target.mEtLoginVerify = null;
    target.mTxLoginVerifyBtn = null;
    target.mBtnLogin = null;
    target.mKeyboardView = null;
    target.mIvTopLeft = null;

    etLoginPhoneView.setOnClickListener(null);
    ((TextView) etLoginPhoneView).removeTextChangedListener(etLoginPhoneTextWatcher);
    etLoginPhoneTextWatcher = null;
    etLoginPhoneView = null;

    etLoginVerifyView.setOnClickListener(null);
    ((TextView) etLoginVerifyView).removeTextChangedListener(etLoginVerifyTextWatcher);
    etLoginVerifyTextWatcher = null;
    etLoginVerifyView = null;

    txLoginVerifyBtnView.setOnClickListener(null);
    txLoginVerifyBtnView = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    ivTopLeftView.setOnClickListener(null);
    ivTopLeftView = null;

    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;

    this.target = null;
  }
}
