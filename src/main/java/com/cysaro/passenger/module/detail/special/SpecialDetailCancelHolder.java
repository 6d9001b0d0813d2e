/*
 * Fills the cancelled-order panel of the special-car detail screen and handles its links.
 * setOrderInfo stores the order uuid and switches between two layouts, depending on whether a fare
 * was charged. onClick uses that uuid to open the cancel-rule web page or the cost details, or
 * passes a help request to the presenter. setOrderInfo should run before any click, because the
 * uuid is null until then.
 */
package com.cysaro.passenger.module.detail.special;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.config.H5Type;
import com.cysaro.passenger.module.costdetail.CostDetailActivity;
import com.cysaro.passenger.module.vo.OrderVO;
import com.cysaro.passenger.module.web.H5Activity;
import com.cysaro.utils.SpannableWrap;

public class SpecialDetailCancelHolder {

    /**
     * Receives help requests from onClick.
     */
    private final SpecialDetailPresenter mPresenter;

    @BindView(R.id.tv_cancel_time)
    TextView mTvCancelTime;
    @BindView(R.id.tv_cancel_origin_address)
    TextView mTvCancelOriginAddress;
    @BindView(R.id.tv_cancel_dest_address)
    TextView mTvCancelDestAddress;
    @BindView(R.id.ll_cancel)
    LinearLayout mLlCancel;
    @BindView(R.id.tv_cancel_details)
    TextView mTvCancelDetails;
    @BindView(R.id.ll_cancel_cost)
    LinearLayout mLlCancelCost;
    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.tv_cancel_msg)
    TextView mTvCanMsg;
    @BindView(R.id.tv_cancel_rules)
    TextView mTvCancelRules;

    private final View mView;
    /**
     * Supplies the context for starting activities and the yuan string.
     */
    private final SpecialDetailFragment mFragment;
    private String mOrderUuid;

    public SpecialDetailCancelHolder(View view, SpecialDetailPresenter presenter, SpecialDetailFragment fragment) {
        this.mView = view;
        this.mPresenter = presenter;
        this.mFragment = fragment;
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        // The rules link is always shown once the holder is built.
        mTvCancelRules.setVisibility(View.VISIBLE);
    }

    public void setVisible(boolean visible) {
        // GONE also removes the panel from layout, not just from sight.
        mView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_cancel_rules, R.id.tv_cost_details, R.id.tv_cancel_need_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_rules:
                // The result is host, then rule path, then "&orderUuid=" and the uuid. Before
                // setOrderInfo, the uuid part is the text "null".
                String url = ApiConfig.getHost() + H5Type.CANCEL_RULE.getUrl();
                H5Activity.actionStart(mFragment.getContext(), H5Type.CANCEL_RULE, url + "&orderUuid=" + mOrderUuid);
                break;
            case R.id.tv_cost_details:
                CostDetailActivity.startIntent(mFragment.getContext(), CarType.SPECIAL, mOrderUuid, null);
                break;
            case R.id.tv_cancel_need_help:
                mPresenter.onHelp();
                break;
        }
    }

    public void setOrderInfo(OrderVO orderInfo) {
        // orderInfo must be non-null; a null throws NullPointerException here.
        this.mOrderUuid = orderInfo.getUuid();

        mTvCancelTime.setText(orderInfo.getDepartTimeStr());
        mTvCancelOriginAddress.setText(orderInfo.getOriginTitle());
        mTvCancelDestAddress.setText(orderInfo.getDestTitle());

        // 已产生费用
        if (orderInfo.getActualFare() != null) {
            mLlCancel.setVisibility(View.GONE);
            mLlCancelCost.setVisibility(View.VISIBLE);
            SpannableWrap.setText(orderInfo.getActualFareStr())
                    .size(13, true)
                    .append(mFragment.getString(R.string.yuan))
                    .into(mTvCost);
            mTvCanMsg.setText(orderInfo.getCancelReason());
        } else {
            // 未产生费用
            mLlCancel.setVisibility(View.VISIBLE);
            mLlCancelCost.setVisibility(View.GONE);

            // With no fare, the reason goes to tv_cancel_details instead of tv_cancel_msg.
            mTvCancelDetails.setText(orderInfo.getCancelReason());

        }
    }
}
