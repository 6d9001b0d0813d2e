/*
 * Login screen for a phone number and an SMS verification code. onAttach builds the login
 * component with this fragment as the view and injects the presenter, so it is ready before
 * onCreateView. onResume subscribes the presenter, onPause unsubscribes it, and onDestroy clears
 * its verification timer. Clicks validate the phone number before asking for a code, open the user
 * agreement, or pass both fields to the presenter to log in. The presenter calls back to show the
 * resend countdown, to show a forbidden-account dialog or to close the screen. Analytics page and
 * click events are logged alongside.
 */
package com.cysaro.passenger.module.login;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.umeng.analytics.MobclickAgent;
import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.config.H5Type;
import com.cysaro.passenger.module.web.H5Activity;
import com.cysaro.passenger.util.PhoneUtil;
import com.cysaro.passenger.view.dialog.TwoSelectorDialog;
import com.cysaro.utils.MyEditText;
import com.cysaro.utils.RegUtils;

import javax.inject.Inject;

/**
 * Description:登陆界面
 */

public class LoginFragment extends BaseFragment implements LoginContract.View {
    @BindView(R.id.keyboard_view)
    KeyboardView mKeyboardView;
    @BindView(R.id.et_login_phone)
    MyEditText mEtLoginPhone;
    @BindView(R.id.et_login_verify)
    MyEditText mEtLoginVerify;
    @BindView(R.id.tx_login_verify_btn)
    TextView mTxLoginVerifyBtn;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;

    @Inject
    LoginPresenter mPresenter;

    /**
     * Returns a fragment with an empty arguments bundle; nothing is read from it here.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // Runs once after binding so the login button starts disabled and dimmed while both fields
        // are empty.
        checkLoginBtnEnabled();
        return mView;
    }

    private void initView() {
        mIvTopLeft.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, which precedes onCreateView, so mPresenter is set before
        // any view callback can reach it.
        DaggerLoginComponent.builder()
                .appComponent(Application.getAppComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
        MobclickAgent.onPageStart(LoginFragment.class.getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
        MobclickAgent.onPageEnd(LoginFragment.class.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Done in onDestroy rather than onPause, which only unsubscribes.
        mPresenter.clearVerifyTime();
    }

    @Override
    public void showCoolingTime(int sec) {
        // Zero or less ends the cooldown: the button reads re_send and can be clicked. For sec =
        // 45 it shows the second string formatted with 45 and stays disabled.
        if (sec <= 0) {
            mTxLoginVerifyBtn.setText(R.string.re_send);
            mTxLoginVerifyBtn.setEnabled(true);
        } else {
            mTxLoginVerifyBtn.setText(getString(R.string.second, sec));
            mTxLoginVerifyBtn.setEnabled(false);
        }
    }

    @Override
    public void showForbid(String forbidContent) {
        // The cancel button carries the contract_custom label and passes the configured service
        // number to PhoneUtil.skip; the confirm button only dismisses.
        new TwoSelectorDialog(getContext(), getString(R.string.forbid_accout), forbidContent)
                .setCancelText(getString(R.string.contract_custom))
                .setCancelClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    PhoneUtil.skip(getContext(), getString(R.string.app_config_service_number));
                })
                .setConfirmText(getString(R.string.continue_know))
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                }).show();
    }

    @Override
    public void finish() {
        // Closes the host activity, not just this fragment.
        getActivity().finish();
    }

    @OnClick({R.id.et_login_phone, R.id.et_login_verify, R.id.tx_login_verify_btn, R.id.tvAgreement, R.id.btn_login, R.id.iv_top_left})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            // Taps on the two input fields only log analytics events.
            case R.id.et_login_phone:
                MobclickAgent.onEvent(getActivity(), ClickEvent.login_input_num);
                break;
            case R.id.et_login_verify:
                MobclickAgent.onEvent(getActivity(), ClickEvent.login_input_code);
                break;
            case R.id.tx_login_verify_btn://发送
                // Checks for an empty number first, then RegUtils.isMobileNumber, so each failure
                // has its own toast. Only numbers that pass both checks reach the presenter.
                if (TextUtils.isEmpty(mEtLoginPhone.getText().toString())) {
                    toast(R.string.phone_number_empty);
                } else if (!RegUtils.isMobileNumber(mEtLoginPhone.getText().toString())) {
                    toast(R.string.phone_number_error);
                } else {
                    mPresenter.reqVerifyCode(mEtLoginPhone.getText().toString());
                    MobclickAgent.onEvent(getActivity(), ClickEvent.login_button_sms);
                }
                break;
            case R.id.tvAgreement:
                // The agreement page address is the API host followed by the USER_AGREEMENT path.
                String link = ApiConfig.getHost() + H5Type.USER_AGREEMENT.getUrl();
                MobclickAgent.onEvent(getActivity(), ClickEvent.login_button_protoal);
                H5Activity.actionStart(getContext(), H5Type.USER_AGREEMENT, link);
                break;
            case R.id.btn_login://登陆
                // No format check here; the button can only be clicked when both fields are
                // non-empty.
                mPresenter.reqLogin(mEtLoginPhone.getText().toString(), mEtLoginVerify.getText().toString());
                MobclickAgent.onEvent(getActivity(), ClickEvent.login_button_login);
                break;
            case R.id.iv_top_left://返回
                getActivity().finish();
                break;
        }
    }

    @OnTextChanged({R.id.et_login_phone, R.id.et_login_verify})
    public void onEditTextChanged(CharSequence s) {
        // A change in either field re-evaluates the button, since it needs both filled.
        checkLoginBtnEnabled();
    }

    /**
     * 检验登陆按钮是否可用
     */
    private void checkLoginBtnEnabled() {
        // An enabled button is fully opaque; a disabled one is drawn at 40% alpha.
        mBtnLogin.setEnabled(isLoginBtnEnabled());
        if (isLoginBtnEnabled()) {
            mBtnLogin.setAlpha(1f);
        } else {
            mBtnLogin.setAlpha(0.4f);
        }
    }

    /**
     * 是否可用
     */
    private boolean isLoginBtnEnabled() {
        // Spaces count as content; only a length of zero in either field disables the button.
        return !TextUtils.isEmpty(mEtLoginPhone.getText().toString())
                && !TextUtils.isEmpty(mEtLoginVerify.getText().toString());
    }
}
