package com.cysaro.passenger.module.route;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.module.route.adapter.RouteAdapter;
import com.cysaro.passenger.module.vo.RouteVO;

import javax.inject.Inject;

public class RouteFragment extends BaseFragment implements RouteContract.View {

    @Inject
    RoutePresenter mPresenter;

    private RouteAdapter mAdapter;
    private View mLlEmpty;

    public static RouteFragment newInstance() {
        Bundle args = new Bundle();
        RouteFragment fragment = new RouteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerRouteComponent.builder()
                .appComponent(Application.getAppComponent())
                .routeModule(new RouteModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_route, container, false);
        mLlEmpty = mView.findViewById(R.id.ll_empty);
        mAdapter = new RouteAdapter(getContext());
        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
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

    @Override
    public void setRoute(RouteVO vo) {
        mLlEmpty.setVisibility(vo.getOrderDoing().isEmpty() && vo.getOrderDone().isEmpty()
                ? View.VISIBLE : View.GONE);
        mAdapter.setAllList(vo.getOrderDoing(), vo.getOrderDone());
    }
}
