/*
 * Sends a coupon exchange code to the passenger repository and reports the result. The code is
 * trimmed and must not be empty. A loading view shows while the request runs; an error toasts the
 * throwable's message, and completion toasts success and closes the screen.
 */
package com.cysaro.passenger.module.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.utils.RxUtil;

/**
 * 兑换优惠券：输入兑换码，由服务端校验
 */
public class ExchangeActivity extends BaseActivity {

    private EditText mEtCode;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, ExchangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        mEtCode = (EditText) findViewById(R.id.et_code);
        findViewById(R.id.tv_exchange).setOnClickListener(v -> exchange());
    }

    private void exchange() {
        // Surrounding spaces are dropped, so "  ab " is sent as "ab", and a code made only of
        // spaces counts as empty.
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast(R.string.exchange_hint);
            return;
        }
        Application.getAppComponent().passengersRepository().exchangeCoupon(code)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showLoadingView(false))
                .doAfterTerminate(() -> hideLoadingView())
                .subscribe(o -> {
                }, throwable -> toast(throwable.getMessage()), () -> {
                    toast(R.string.exchange_success);
                    finish();
                });
    }
}
