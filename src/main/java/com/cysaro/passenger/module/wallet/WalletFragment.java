/*
 * Shows the passenger's wallet balance and coupon count and opens the details, coupon, exchange,
 * invoice and recharge screens. onAttach builds a fresh WalletComponent with this fragment as the
 * View and injects the presenter, so the presenter exists before onResume calls subscribe. onPause
 * calls unsubscribe, which keeps the two calls paired across each visible period. The presenter
 * pushes data back through setWallet, which reads the VO's formatted strings.
 */
package com.cysaro.passenger.module.wallet;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.module.coupon.CouponActivity;
import com.cysaro.passenger.module.details.DetailsActivity;
import com.cysaro.passenger.module.exchange.ExchangeActivity;
import com.cysaro.passenger.module.invoice.InvoiceActivity;
import com.cysaro.passenger.module.recharge.RechargeActivity;
import com.cysaro.passenger.module.vo.WalletVO;
import com.cysaro.view.HeadView;

import javax.inject.Inject;

public class WalletFragment extends BaseFragment implements WalletContract.View {

    @Inject
    WalletPresenter mPresenter;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;

    /**
     * Attaches an empty argument Bundle, so the fragment starts with no arguments.
     */
    public static WalletFragment newInstance() {
        Bundle args = new Bundle();
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the root view in the inherited mView before ButterKnife binds fields from it; the
        // bound views exist only after this point.
        mView = inflater.inflate(R.layout.fragment_wallet, container, false);
        ButterKnife.bind(this, mView);
        // The recharge entry is hidden on every view creation, so while it stays gone its click
        // case below cannot be reached from this layout.
        mView.findViewById(R.id.tv_recharge).setVisibility(android.view.View.GONE);
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs on every attach, building a new component and passing this fragment to WalletModule
        // as the View, so mPresenter is set before onCreateView and onResume run.
        DaggerWalletComponent.builder()
                .appComponent(Application.getAppComponent())
                .walletModule(new WalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @OnClick({R.id.tv_details, R.id.tv_recharge, R.id.ll_coupon, R.id.ll_exchange, R.id.ll_invoice})
    public void onClick(android.view.View view) {
        // Each case opens one activity with this fragment's context and then records a matching
        // MobclickAgent click event; only the five ids bound by @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.tv_details: {
                DetailsActivity.startIntent(getContext());
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_details);
                break;
            }
            case R.id.tv_recharge: {
                RechargeActivity.startIntent(getContext());
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_recharge);
                break;
            }
            case R.id.ll_coupon: {
                CouponActivity.startIntent(getContext());
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_coupon);
                break;
            }
            case R.id.ll_exchange: {
                ExchangeActivity.startIntent(getContext());
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_get_coupon);
                break;
            }
            case R.id.ll_invoice: {
                InvoiceActivity.startIntent(getContext());
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_bill);
                break;
            }
        }
    }

    @Override
    public void setWallet(WalletVO walletVO) {
        // Expects a non-null VO and shows the balance to one decimal place and the coupon count
        // with its counter, e.g. 12.5 and 3 give "12.5" and "3张".
        tvMoney.setText(walletVO.getBalanceStr());
        tvCouponCount.setText(walletVO.getCouponStr());
    }
}
