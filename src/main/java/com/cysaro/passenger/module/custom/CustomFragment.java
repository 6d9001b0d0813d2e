/*
 * Shows a list of CustomVO entries, each as a title line and a content line, supplied by the
 * presenter. Dagger injects the presenter in onAttach, and onCreateView builds an empty adapter
 * and list. The presenter is subscribed in onResume and unsubscribed in onPause, so it can push a
 * new list through setList while the fragment is in front.
 */
package com.cysaro.passenger.module.custom;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.module.vo.CustomVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomFragment extends BaseFragment implements CustomContract.View {

    @Inject
    CustomPresenter mPresenter;

    private SuperAdapter<CustomVO> mAdapter;

    /**
     * The arguments bundle is empty, and nothing in this class reads from it.
     */
    public static CustomFragment newInstance() {
        Bundle args = new Bundle();
        CustomFragment fragment = new CustomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The component is built here, before onCreateView, so mPresenter is already set when
        // onResume uses it. CustomModule receives this fragment as the view.
        DaggerCustomComponent.builder()
                .appComponent(Application.getAppComponent())
                .customModule(new CustomModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_custom, container, false);
        // The adapter starts with an empty list, so rows appear only after setList.
        mAdapter = new SuperAdapter<CustomVO>(getContext(), new ArrayList<>(), R.layout.item_custom) {
            @Override
            public void onBind(SuperViewHolder holder, int viewType, int position, CustomVO item) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_content, item.getContent());
            }
        };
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
    public void setList(List<CustomVO> list) {
        // mAdapter exists only after onCreateView, so this must not be called earlier. The
        // presenter subscribes in onResume, which comes after view creation, and the whole list is
        // handed to the adapter.
        mAdapter.setAll(list);
    }
}
