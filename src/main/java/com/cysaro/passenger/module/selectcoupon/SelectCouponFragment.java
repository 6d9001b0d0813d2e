/*
 * Shows a single-choice list of coupons for one car type and fare. onAttach builds the component,
 * injects the presenter and passes it the values stored in the arguments. onCreateView binds the
 * RecyclerView and its adapter, and setList hands coupons to that adapter. The presenter is
 * subscribed only between onResume and onPause.
 */
package com.cysaro.passenger.module.selectcoupon;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.module.selectcoupon.adapter.SelectCouponAdapter;
import com.cysaro.passenger.module.vo.CouponVO;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择优惠券
 */
public class SelectCouponFragment extends BaseFragment implements SelectCouponContract.View {
    private static final String KEY_CAR_TYPE = "CAR_TYPE";
    private static final String KEY_TOTAL_FARE = "TOTAL_FARE";

    @Inject
    SelectCouponPresenter mPresenter;
    @BindView(R.id.rv_coupon)
    RecyclerView mRvCoupon;
    private SelectCouponAdapter mAdapter;

    /**
     * The keys written here are read back in onAttach. The fare is stored as a primitive double.
     */
    public static SelectCouponFragment newInstance(CarType carType, double totalFare) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_CAR_TYPE, carType);
        args.putDouble(KEY_TOTAL_FARE, totalFare);
        SelectCouponFragment fragment = new SelectCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_select_coupon, container, false);
        ButterKnife.bind(this, mView);
        mAdapter = new SelectCouponAdapter(getContext());
        mRvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCoupon.setAdapter(mAdapter);
        // Tapping a coupon selects it and clears all the others, compared by reference. Tapping an
        // already-selected coupon leaves it selected. For example, with three coupons, tapping the
        // second leaves only the second selected.
        mAdapter.setOnItemClickListener((position, view, item) -> {
            // 只能选中一张
            for (CouponVO vo : mAdapter.getList()) {
                vo.setSelected(vo == item);
            }
            mAdapter.notifyDataSetChanged();
        });
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerSelectCouponComponent.builder()
                .appComponent(Application.getAppComponent())
                .selectCouponModule(new SelectCouponModule(this))
                .build().inject(this);
        // This runs on every attach, so a reattached fragment gets a new component, a new
        // injection and another initData call.
        mPresenter.initData((CarType) getArguments().getSerializable(KEY_CAR_TYPE),
                getArguments().getDouble(KEY_TOTAL_FARE));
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

    @Override
    public void setList(List<CouponVO> vos) {
        // Hands the list to the adapter.
        mAdapter.setAll(vos);
    }
}
