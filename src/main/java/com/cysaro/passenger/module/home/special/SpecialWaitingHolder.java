/*
 * Drives the panel shown while a special-service order waits for a driver. It shows the elapsed
 * wait as mm:ss and sends the three button taps to the police or login screen, to the presenter,
 * or to a cancel prompt. The no-response dialog runs with a six-tick Rx countdown held in
 * mResponseSub. The dialog reference is nulled when a button is pressed, and the countdown's
 * completion handler reads that null to decide whether to call autoCancel. unsubscribe() stops a
 * countdown that is still running.
 */
package com.cysaro.passenger.module.home.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.login.LoginActivity;
import com.cysaro.passenger.module.setting.CallPoliceActivity;
import com.cysaro.passenger.view.dialog.TwoSelectorDialog;
import com.cysaro.utils.RxUtil;
import com.cysaro.view.dialog.ExSweetAlertDialog;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * 特色服务等待相关dialog显示
 */
class SpecialWaitingHolder {
    @BindView(R.id.iv_confirm_locate)
    ImageView mIvConfirmLocate;
    @BindView(R.id.tv_waiting_time)
    TextView mTvWaitingTime;

    private final View mView;
    private final SpecialHomePresenter mPresenter;
    private final SpecialHomeFragment mFragment;
    private Subscription mResponseSub;
    private ExSweetAlertDialog notResponseDialog;

    SpecialWaitingHolder(View view, SpecialHomePresenter presenter, SpecialHomeFragment fragment) {
        mView = view;
        mPresenter = presenter;
        mFragment = fragment;
        ButterKnife.bind(this, mView);
    }

    void setWaitingTime(int time) {
        // Seconds are split into minutes and remainder; for example, 125 gives 125/60 = 2 and
        // 125%60 = 5, so "02:05". A fixed locale keeps the digits ASCII.
        mTvWaitingTime.setText(String.format(Locale.CHINA, "%02d:%02d", time / 60, time % 60));
    }

    public void unsubscribe() {
        // The guard lets this run before any countdown has started and lets it run more than once.
        if (mResponseSub != null && !mResponseSub.isUnsubscribed()) {
            mResponseSub.unsubscribe();
        }
    }


    @OnClick({R.id.iv_confirm_safe, R.id.iv_confirm_locate, R.id.tv_cancel_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_confirm_safe:
                // Guests go to the login screen instead of the police page.
                if (mPresenter.isLogin()) {
                    CallPoliceActivity.startIntent(mFragment.getContext());
                } else {
                    LoginActivity.startIntent(mFragment.getContext());
                }
                break;
            case R.id.iv_confirm_locate:
                mPresenter.onLocateSuit();
                break;
            case R.id.tv_cancel_order:
                showCancelOrderDialog();
                break;
        }
    }

    public void setVisibility(boolean visibility) {
        mView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    void showCancelOrderDialog() {
        // The cancel-side button cancels the order, and the confirm-side button only closes the
        // prompt.
        new TwoSelectorDialog(mFragment.getContext(), getString(R.string.no_response_title)
                , getString(R.string.no_response_content),
                "不等了", "再等一会儿")
                .setCancelClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    mPresenter.cancelOrder();
                }).setConfirmClickListener(dialog -> {
            dialog.dismissWithAnimation();
        }).show();
    }


    /**
     * Any earlier no-response dialog is closed and its countdown stopped first, so at most one is
     * referenced by notResponseDialog.
     */
    void showNoResponse() {
        if (notResponseDialog != null) {
            notResponseDialog.dismiss();
        }
        // Stops the previous countdown so its completion cannot call autoCancel against the new
        // dialog.
        unsubscribe();
        notResponseDialog = new TwoSelectorDialog(mFragment.getContext(),
                getString(R.string.no_driver_response_title),
                getString(R.string.no_driver_response_content),
                "重新叫车", "取消叫车(5)")
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    mPresenter.cancelOrder();
                    // Nulling the dialog here also makes a completion that is already queued skip
                    // autoCancel.
                    notResponseDialog = null;
                    unsubscribe();
                }).setCancelClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    mPresenter.reCreateOrder();
                    notResponseDialog = null;
                    unsubscribe();
                });
        notResponseDialog.show();
        // interval emits 0 at once and then 1, 2, … each second, and take(6) ends it after 5. That
        // is about five seconds, after which onCompleted runs.
        mResponseSub = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .take(6)
                .subscribe(aLong -> {
                            // The label counts 5 - aLong, so it shows 5, 4, 3, 2, 1, 0 on the six
                            // ticks.
                            if (notResponseDialog != null && notResponseDialog.isShowing()) {
                                notResponseDialog.setConfirmText(String.format(Locale.CHINA, "取消叫车(%d)", 5 - aLong));
                            }
                        },
                        throwable -> {
                            KLog.e(throwable);
                        },
                        () -> {
                            // Null here means a button was already pressed. Only an unanswered
                            // dialog triggers autoCancel.
                            if (notResponseDialog != null) {
                                mPresenter.autoCancel();
                                notResponseDialog.dismissWithAnimation();
                                notResponseDialog = null;
                            }
                        });
    }


    private String getString(int strId) {
        // Resolves strings through the fragment's current context.
        return mFragment.getContext().getString(strId);
    }


}
