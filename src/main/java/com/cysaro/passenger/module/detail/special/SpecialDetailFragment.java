/*
 * Shows one special-car order with a header (title and back button), an ongoing panel and a
 * cancelled panel, each panel driven by a holder. In onAttach, Dagger injects the presenter, which
 * then gets the car type and order id from the fragment arguments. The presenter polls from
 * onResume to onPause and calls back into setOrderInfo, setDriverInfo and the show methods, which
 * this class routes to the holders. Both panels stay hidden until the first order arrives.
 */
package com.cysaro.passenger.module.detail.special;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.module.needhelp.NeedHelpActivity;
import com.cysaro.passenger.module.setting.CallPoliceActivity;
import com.cysaro.passenger.module.vo.DriverVO;
import com.cysaro.passenger.module.vo.OrderVO;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The special-car order detail: the ongoing panel while the order runs, the cancelled panel once
 * it is cancelled.
 */
@Route(path = "/special/detail")
public class SpecialDetailFragment extends BaseFragment implements SpecialDetailContract.View {

    /**
     * The arguments must hold a CarType under KEY_CAR_TYPE and the order id string under
     * KEY_ORDER_ID.
     */
    private static final String KEY_CAR_TYPE = "CAR_TYPE";
    private static final String KEY_ORDER_ID = "ORDER_ID";

    @BindView(R.id.tx_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.img_head_left)
    ImageView mImgHeadLeft;

    @Inject
    SpecialDetailPresenter mPresenter;

    private SpecialDetailHolder mDetailHolder;
    private SpecialDetailCancelHolder mCancelHolder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerSpecialDetailComponent.builder()
                .appComponent(Application.getAppComponent())
                .specialDetailModule(new SpecialDetailModule(this))
                .build()
                .inject(this);
        // getArguments() must be non-null here. A missing key gives the presenter a null car type
        // or a null order id.
        mPresenter.setOrder((CarType) getArguments().getSerializable(KEY_CAR_TYPE),
                getArguments().getString(KEY_ORDER_ID));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_special_detail, container, false);
        // Binding has to come before setText, because mTvHeadTitle is null until ButterKnife fills
        // it.
        ButterKnife.bind(this, mView);
        mTvHeadTitle.setText(R.string.detail_title);
        // Both holders share the presenter and this fragment. They exist before onResume starts
        // polling, so every presenter callback finds them in place.
        mDetailHolder = new SpecialDetailHolder(mView.findViewById(R.id.ll_detail_ongoing), mPresenter, this);
        mCancelHolder = new SpecialDetailCancelHolder(mView.findViewById(R.id.ll_detail_cancel), mPresenter, this);
        // Both panels start hidden, so neither one shows an empty layout before the first
        // setOrderInfo picks which to show.
        mDetailHolder.setVisible(false);
        mCancelHolder.setVisible(false);
        return mView;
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

    @OnClick(R.id.img_head_left)
    public void onClick(View view) {
        // The back button finishes the host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * Opens the call-police screen. Package-private, so code in this package can reach it.
     */
    void showCallPoliceScreen() {
        CallPoliceActivity.startIntent(getContext());
    }

    @Override
    public void setOrderInfo(OrderVO vo) {
        // Main status 5 is the only value treated as cancelled. For example, status 5 shows the
        // cancel panel and hides the ongoing one, and any other status does the reverse.
        boolean cancelled = vo.getMainStatus() == 5;
        mDetailHolder.setVisible(!cancelled);
        mCancelHolder.setVisible(cancelled);
        // The ongoing holder gets the order every time, even while hidden. The cancel holder is
        // filled only when it is the panel shown.
        mDetailHolder.setOrderInfo(vo);
        if (cancelled) {
            mCancelHolder.setOrderInfo(vo);
        }
    }

    /**
     * This and the remaining callbacks reach only the ongoing holder. For a cancelled order the
     * presenter returns before calling any of them.
     */
    @Override
    public void setDriverInfo(DriverVO vo) {
        mDetailHolder.setDriverInfo(vo);
    }

    @Override
    public void showRepliedView(long departTime) {
        mDetailHolder.showRepliedView(departTime);
    }

    @Override
    public void showComeOverView() {
        mDetailHolder.showComeOverView();
    }

    @Override
    public void showArrivedView() {
        mDetailHolder.showArrivedView();
    }

    @Override
    public void showOnGoing() {
        mDetailHolder.showOnGoing();
    }

    @Override
    public void showNeedHelp(String orderUuid) {
        NeedHelpActivity.startIntent(getContext(), orderUuid);
    }
}
