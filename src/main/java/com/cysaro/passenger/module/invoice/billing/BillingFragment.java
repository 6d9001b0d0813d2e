/*
 * Shows a paged pull-to-refresh list of items of one billing type, and the user ticks the items to
 * invoice together. A Dagger component built in onAttach gives the fragment a presenter that has
 * this fragment as its view. The presenter is subscribed in onResume, which also starts a refresh,
 * and unsubscribed in onPause. Results come back through setList, which replaces the rows, and
 * appendList, which adds to them. The next button sums the ticked rows and opens the details form.
 */
package com.cysaro.passenger.module.invoice.billing;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.module.invoice.InvoiceFragment;
import com.cysaro.passenger.module.invoice.information.InformationActivity;
import com.cysaro.passenger.module.vo.BillingVO;
import com.cysaro.view.xrecyclerview.IXRecyclerViewListener;
import com.cysaro.view.xrecyclerview.XRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class BillingFragment extends BaseFragment implements BillingContract.View {

    @Inject
    BillingPresenter mPresenter;

    private XRecyclerView mXRecyclerView;
    private View mLlEmpty;
    private BillingAdapter mAdapter;

    private static final String KEY_BILLING_TYPE = "BILLING_TYPE";

    public static BillingFragment newInstance(int billingType) {
        Bundle args = new Bundle();
        args.putInt(KEY_BILLING_TYPE, billingType);
        BillingFragment fragment = new BillingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens at attach time so that mPresenter exists before onCreateView calls
        // setBillingType.
        DaggerBillingComponent.builder()
                .appComponent(Application.getAppComponent())
                .billingModule(new BillingModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_billing, container, false);
        mLlEmpty = mView.findViewById(R.id.ll_empty);
        mXRecyclerView = (XRecyclerView) mView.findViewById(R.id.x_recycler_view);
        // Arguments come only from newInstance, so a fragment built another way has none and this
        // call fails.
        int billingType = getArguments().getInt(KEY_BILLING_TYPE);
        mAdapter = new BillingAdapter(getContext(), billingType);
        // Tapping a row flips the selection flag on the item itself and redraws the whole list.
        mAdapter.setOnItemClickListener((position, view, item) -> {
            item.setSelected(!item.isSelected());
            mAdapter.notifyDataSetChanged();
        });
        mView.findViewById(R.id.btn_next).setOnClickListener(v -> next(billingType));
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
        // The presenter learns the type here, before onResume triggers the first refresh.
        mPresenter.setBillingType(billingType);
        return mView;
    }

    /**
     * Hands the chosen rows on to the invoice details form.
     */
    private void next(int billingType) {
        // For example, ticked rows a and b with amounts 12.5 and null give the id list a,b and a
        // total of 12.5, since a missing amount counts as 0.
        StringBuilder uuids = new StringBuilder();
        double money = 0;
        for (BillingVO vo : mAdapter.getList()) {
            if (vo.isSelected()) {
                uuids.append(uuids.length() > 0 ? "," : "").append(vo.getUuid());
                // Route billing totals the actual fare, and any other type totals the item's money
                // field.
                Double amount = billingType == InvoiceFragment.BILLING_BY_ROUTE ? vo.getActualFare() : vo.getMoney();
                money += amount == null ? 0 : amount;
            }
        }
        // With nothing ticked, the user gets a prompt and no screen opens.
        if (uuids.length() == 0) {
            toast(R.string.invoice_choose_one);
            return;
        }
        InformationActivity.startIntent(getContext(), billingType, uuids.toString(), money);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
        // Fetched each time the list shows, so rows invoiced meanwhile are no longer offered.
        mXRecyclerView.onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void setList(List<BillingVO> list) {
        // The refresh indicator is ended first, and an empty result shows the empty placeholder in
        // place of the list.
        mXRecyclerView.refreshComplete();
        mLlEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mXRecyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        mAdapter.setAll(list);
    }

    @Override
    public void appendList(List<BillingVO> list) {
        // Passes true only when the page came back empty, then adds the page's rows to the
        // adapter.
        mXRecyclerView.setLoadComplete(list.isEmpty());
        mAdapter.addAll(list);
    }
}
