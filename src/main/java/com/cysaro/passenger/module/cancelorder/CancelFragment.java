/*
 * Shows the cancellation details for one order and lets the user confirm, back out, or open the
 * cancel rules page. Injection runs in onAttach and passes the order id from the arguments to the
 * presenter, so the id is set before onResume calls subscribe; onPause calls unsubscribe. The
 * presenter pushes the loaded details into cancelDesc. cancelDesc also sets the isDuty flag that
 * picks the reason text sent on confirm.
 */
package com.cysaro.passenger.module.cancelorder;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.config.H5Type;
import com.cysaro.passenger.module.vo.CancelVO;
import com.cysaro.passenger.module.web.H5Activity;
import com.cysaro.utils.SpannableWrap;

import javax.inject.Inject;

public class CancelFragment extends BaseFragment implements CancelContract.View {


    private static final String KEY_ORDER_ID = "ORDER_ID";
    private static final String KEY_CAR_TYPE = "CAR_TYPE";
    @Inject
    CancelPresenter mPresenter;


    @BindView(R.id.img_delay)
    ImageView imgDelay;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    private String mOrderUuid;
    /**
     * True once cancelDesc has seen a fare; it stays false until the details load, so a confirm
     * before then sends the free-cancel text.
     */
    private boolean isDuty = false;


    /**
     * The only path here that sets the arguments; onAttach reads them without a null check, so a
     * fragment created any other way gets a NullPointerException there.
     */
    public static CancelFragment newInstance(CarType carType, String orderUuid) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CAR_TYPE,carType);
        bundle.putString(KEY_ORDER_ID,orderUuid);
        CancelFragment fragment = new CancelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_cancel, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds a new component on every attach; CancelModule binds this fragment as the contract
        // view that the presenter receives in its constructor.
        DaggerCancelComponent.builder()
                .appComponent(Application.getAppComponent())
                .cancelModule(new CancelModule(this))
                .build()
                .inject(this);
        mOrderUuid = getArguments().getString(KEY_ORDER_ID);

        // Must run before subscribe in onResume, because the presenter uses this id for both the
        // description request and the cancel request.
        mPresenter.currentOrderId(mOrderUuid);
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

    @OnClick({R.id.tv_btn_cancel, R.id.tv_btn_submit,
            R.id.tv_cancel_rules})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_btn_cancel:
                getActivity().finish();
                break;
            case R.id.tv_btn_submit:
                String s;
                // Reason text follows the last loaded description: a fare means cancelling with
                // responsibility, no fare means a free cancel.
                if(isDuty) {
                    s = getMsg(R.string.duty_to_cancel);
                }else {
                    s = getMsg(R.string.free_cancel);
                }
                mPresenter.cancelOrder(s);
                break;
            case R.id.tv_cancel_rules: {
                // Example: for order id abc, the address is the host, then the CANCEL_RULE path,
                // then "&orderUuid=abc".
                String url = ApiConfig.getHost() +
                        H5Type.CANCEL_RULE.getUrl() +
                        "&orderUuid=" + mOrderUuid;
                H5Activity.actionStart(getContext(), H5Type.CANCEL_RULE, url);
                break;
            }

            default: break;
        }
    }

    @Override
    public void cancelDesc(CancelVO vo) {
        // A null total fare is read as no charge, so the delay image is shown in place of the
        // amount.
        if (vo.getTotalFare() == null) {
            isDuty = false;
            imgDelay.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.GONE);
        } else {
            isDuty = true;
            imgDelay.setVisibility(View.GONE);
            tvMoney.setVisibility(View.VISIBLE);
            // Amount drawn at 40sp, followed by the money unit string.
            SpannableWrap.setText(vo.getTotalFareStr())
                    .sizeSp(40, getContext())
                    .append(getString(R.string.money))
                    .into(tvMoney);

        }
        tvDesc.setText(vo.getDetails());

    }

    @Override
    public void finish() {

        getActivity().finish();

    }

}
