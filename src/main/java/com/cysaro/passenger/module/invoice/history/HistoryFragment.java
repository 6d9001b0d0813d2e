/*
 * Shows the invoice history as a paged list backed by an injected HistoryPresenter. onAttach
 * builds the component and onCreateView connects pull-to-refresh and load-more to
 * presenter.refresh and presenter.loadMore, then starts a refresh. The presenter answers through
 * setList with a fresh first page and appendList with each further page. onResume and onPause
 * bracket the presenter's subscription.
 */
package com.cysaro.passenger.module.invoice.history;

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
import com.cysaro.passenger.module.vo.InvoiceHistoryVO;
import com.cysaro.view.xrecyclerview.IXRecyclerViewListener;
import com.cysaro.view.xrecyclerview.XRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class HistoryFragment extends BaseFragment implements HistoryContract.View {

    @Inject
    HistoryPresenter mPresenter;

    private XRecyclerView mXRecyclerView;
    private View mLlEmpty;
    private HistoryAdapter mAdapter;

    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView, whose listener and first refresh use
        // mPresenter. A new component is built on every attach.
        DaggerHistoryComponent.builder()
                .appComponent(Application.getAppComponent())
                .historyModule(new HistoryModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_message, container, false);
        mLlEmpty = mView.findViewById(R.id.ll_empty);
        // The layout must hold both ll_empty and x_recycler_view; a missing id gives null and the
        // calls below throw.
        mXRecyclerView = (XRecyclerView) mView.findViewById(R.id.x_recycler_view);
        mAdapter = new HistoryAdapter(getContext());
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
        // Called only after the listener is installed, so any refresh it starts can reach
        // mPresenter.refresh().
        mXRecyclerView.onRefresh();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter is subscribed only while the
        // fragment is resumed.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void setList(List<InvoiceHistoryVO> list) {
        // Ends the refresh indicator, then shows either the placeholder or the list: an empty
        // result shows ll_empty and hides the list. The adapter's rows are replaced, not extended,
        // and a null list throws at isEmpty().
        mXRecyclerView.refreshComplete();
        mLlEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mXRecyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        mAdapter.setAll(list);
    }

    @Override
    public void appendList(List<InvoiceHistoryVO> list) {
        // An empty page passes true as the load-complete flag and a non-empty page passes false;
        // the page's rows follow those already shown.
        mXRecyclerView.setLoadComplete(list.isEmpty());
        mAdapter.addAll(list);
    }
}
