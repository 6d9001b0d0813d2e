/*
 * Shows the details list screen. onAttach builds the component and injects the presenter.
 * onCreateView binds the views, sets up the recycler, hooks its refresh and load-more callbacks to
 * the presenter and starts a first refresh. The presenter replies through setList or appendList,
 * and onResume and onPause pair subscribe with unsubscribe.
 */
package com.cysaro.passenger.module.details;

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
import com.cysaro.passenger.module.vo.DetailsVO;
import com.cysaro.view.xrecyclerview.IXRecyclerViewListener;
import com.cysaro.view.xrecyclerview.XRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class DetailsFragment extends BaseFragment implements DetailsContract.View {

    @BindView(R.id.x_recycler_view)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    private DetailsAdapter mAdapter;

    @Inject
    DetailsPresenter mPresenter;

    public static DetailsFragment newInstance() {
        Bundle args = new Bundle();
        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_details, container, false);
        ButterKnife.bind(this, mView);
        // initView has to run before initListener, because the refresh started at the end of
        // initListener can deliver rows to mAdapter.
        initView();
        initListener();
        return mView;
    }

    private void initView() {
        mAdapter = new DetailsAdapter(getContext());
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mXRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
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
        // Starts the first load as soon as the view exists; mPresenter is already set, because
        // onAttach runs before onCreateView.
        mXRecyclerView.onRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before any view is created. The module gives this fragment to
        // the presenter as its view.
        DaggerDetailsComponent.builder()
                .appComponent(Application.getAppComponent())
                .detailsModule(new DetailsModule(this))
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
        // Pairs with subscribe in onResume, so the presenter's work is released while the fragment
        // is paused.
        mPresenter.unsubscribe();
    }

    @Override
    public void setList(List<DetailsVO> vos) {
        // Ends the refresh indicator whether or not any rows came back.
        mXRecyclerView.refreshComplete();

        // An empty first page shows ll_empty instead of the list, and the adapter keeps its old
        // rows.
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
    public void appendList(List<DetailsVO> vos) {
        // Passes true to setLoadComplete when the page is empty and false otherwise; addAll still
        // runs, even with an empty list.
        if (vos.size() <= 0) {
            mXRecyclerView.setLoadComplete(true);
        } else {
            mXRecyclerView.setLoadComplete(false);
        }
        mAdapter.addAll(vos);
    }
}
