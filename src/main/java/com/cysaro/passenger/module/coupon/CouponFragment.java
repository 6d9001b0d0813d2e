/*
 * Lists the passenger's coupons in a list that supports pull-to-refresh and load-more. The
 * XRecyclerView's refresh and load-more callbacks go to the presenter. The presenter answers
 * through setList for a fresh first page and through appendList for later pages. An empty first
 * page swaps the list for an empty-state layout. Injection in onAttach sets the presenter before
 * onCreateView asks for the first refresh, and the presenter is subscribed in onResume and
 * unsubscribed in onPause.
 */
package com.cysaro.passenger.module.coupon;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.module.coupon.adapter.CouponAdapter;
import com.cysaro.passenger.module.vo.CouponVO;
import com.cysaro.view.xrecyclerview.IXRecyclerViewListener;
import com.cysaro.view.xrecyclerview.XRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的优惠券
 */
public class CouponFragment extends BaseFragment implements CouponContract.View {

    @BindView(R.id.x_recycler_view)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    private CouponAdapter mAdapter;

    @Inject
    CouponPresenter mPresenter;

    public static CouponFragment newInstance() {
        Bundle args = new Bundle();
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_details, container, false);
        // Fills the @BindView fields, which are null before this call.
        ButterKnife.bind(this, mView);
        mAdapter = new CouponAdapter(getContext());
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mXRecyclerView.setAdapter(mAdapter);
        mXRecyclerView.setXRecyclerViewListener(new IXRecyclerViewListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        // Requests a refresh right after setup instead of waiting for the user to pull.
        mXRecyclerView.onRefresh();
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerCouponComponent.builder()
                .appComponent(Application.getAppComponent())
                .couponModule(new CouponModule(this))
                .build().inject(this);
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
        // Ends the refreshing state first, whether or not any coupons came back.
        mXRecyclerView.refreshComplete();
        // On an empty page the list is hidden and ll_empty is shown. setAll is skipped, so the
        // adapter keeps its old rows, hidden behind the empty view.
        if (vos.size() <= 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mXRecyclerView.setVisibility(View.GONE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
            mXRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.setAll(vos);
        }
    }

    @Override
    public void appendList(List<CouponVO> vos) {
        // The flag is true exactly when the page is empty. Adding an empty page leaves the
        // adapter's rows unchanged.
        mXRecyclerView.setLoadComplete(vos.size() <= 0);
        mAdapter.addAll(vos);
    }
}
