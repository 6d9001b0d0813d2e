/*
 * Shows recharge amounts in a three-column grid, lets the user pick one amount and a payment
 * channel, and starts payment through the presenter. onAttach builds the injector and registers
 * with EventBus. onResume and onPause subscribe and unsubscribe the presenter, and onDestroy
 * unregisters from EventBus. The presenter calls back setDenominations with the amounts, then
 * skipWechat or skipAliPay with the order data. A later PayEvent either closes the activity or
 * makes the charge button clickable again.
 */
package com.cysaro.passenger.module.recharge;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.cysaro.passenger.R;
import com.cysaro.passenger.alipay.AlipayUtils;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.config.H5Type;
import com.cysaro.passenger.config.PayType;
import com.cysaro.passenger.config.WXPayUtils;
import com.cysaro.passenger.data.entity.WechatEntity;
import com.cysaro.passenger.event.PayEvent;
import com.cysaro.passenger.module.recharge.adapter.RechargeAdapter;
import com.cysaro.passenger.module.vo.MoneyVO;
import com.cysaro.passenger.module.web.H5Activity;
import com.cysaro.view.HeadView;
import com.cysaro.view.LoadingButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeFragment extends BaseFragment implements RechargeContract.View {
    @Inject
    RechargePresenter mPresenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.img_wechat)
    ImageView imgWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;


    @BindView(R.id.btn_charge)
    LoadingButton btnCharge;


    private RechargeAdapter mAdapter;

    /**
     * Recharge uuid of the selected denomination. It stays null until the first item click, and
     * that click is also what enables the charge button.
     */
    private String mUuid;

    /**
     * Defaults to WeChat, and onCreateView mirrors this choice in which channel icon starts
     * selected.
     */
    private PayType mPayType = PayType.WECHAT_PAY;

    /**
     * Replaced by the list the presenter sends. The click listener walks this list by grid
     * position, so its order must match the adapter's items.
     */
    private List<MoneyVO> moneyVOs = new ArrayList<>();


    public static RechargeFragment newInstance() {
        Bundle args = new Bundle();
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_recharge, container, false);
        ButterKnife.bind(this, mView);
        // The head view's right icon opens the wallet rules page at the current API host plus the
        // rule page's path.
        mHeadView.findViewById(R.id.img_head_right).setOnClickListener(view -> {
            String url = ApiConfig.getHost() + H5Type.WALLET_RULE.getUrl();
            H5Activity.actionStart(getContext(), H5Type.WALLET_RULE, url);
            MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_html);
        });

        if (mPayType == PayType.WECHAT_PAY) {
            imgWechat.setSelected(true);
        } else {
            imgAlipay.setSelected(true);
        }
        // Stays disabled until a denomination is tapped, so the charge branch of onClick always
        // has a uuid set by the item listener.
        btnCharge.setEnabled(false);
        initView();
        return mView;
    }

    private void initView() {
        mAdapter = new RechargeAdapter(getContext());
        // Three columns, so six denominations render as two rows of three.
        rvMoney.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMoney.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, view, item) -> {
            // Keeps exactly one item selected. Tapping position 2 in a list of four clears items
            // 0, 1 and 3 and sets item 2.
            for (int i = 0; i < moneyVOs.size(); i++) {
                moneyVOs.get(i).setSelected(i == position);
            }
            mUuid = item.getPassengerRechargeUuid();
            btnCharge.setEnabled(true);
            mAdapter.notifyDataSetChanged();
            MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_50);
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView, so mPresenter exists before any view
        // callback can reach it. RechargeModule passes this fragment as the contract view.
        DaggerRechargeComponent.builder().appComponent(
                Application.getAppComponent()).rechargeModule(new RechargeModule(this)).build().inject(this);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Presenter work is tied to the visible period: each resume subscribes again after the
        // previous pause unsubscribed.
        mPresenter.subscribe();
    }


    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent payEvent) {
        // Type 1 closes the hosting activity. Types 2 and 3 only make the charge button clickable
        // again, and other types are ignored.
        switch (payEvent.type) {
            case 1:
                getActivity().finish();
                closeLoading();
                break;
            case 2:
            case 3:
                closeLoading();
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.ll_wechat, R.id.ll_alipay, R.id.btn_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                imgWechat.setSelected(true);
                imgAlipay.setSelected(false);
                mPayType = PayType.WECHAT_PAY;
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_wechat);
                break;
            case R.id.ll_alipay:
                imgWechat.setSelected(false);
                imgAlipay.setSelected(true);
                mPayType = PayType.ALI_PAY;
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_alipay);
                break;
            case R.id.btn_charge:
                // Made unclickable to block repeated taps until closeLoading runs, either from the
                // presenter or from a PayEvent.
                btnCharge.setClickable(false);
                if (mPayType == PayType.WECHAT_PAY) {
                    KLog.e("====mUuid===" + mUuid);
                    mPresenter.wechatRecharge(mUuid);
                } else if (mPayType == PayType.ALI_PAY) {
                    mPresenter.aliRecharge(mUuid);
                }
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_chongzhi);
                break;
        }
    }


    @Override
    public void setDenominations(List<MoneyVO> vos) {
        // Keeps a reference to the list the adapter is filled from, so click positions in the grid
        // index into moneyVOs.
        moneyVOs = vos;
        mAdapter.addAll(moneyVOs);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void skipAliPay(String payInfo) {
        // Passes the order string from the presenter to the Alipay helper. The button stays
        // unclickable until closeLoading or a PayEvent restores it.
        AlipayUtils.getInstance(getContext()).pay(payInfo);
    }

    @Override
    public void closeLoading() {
        // Only restores clickability. enabled is already true, because an amount had to be chosen
        // before charging.
        btnCharge.setClickable(true);
    }

    @Override
    public void skipWechat(WechatEntity entity) {
        WXPayUtils.getInstance(getContext()).pay(entity);
    }
}
