/*
 * Shows the cancel reasons supplied by the presenter as a single-choice list. Pressing submit
 * sends the chosen reason's name together with the order id. Injection runs in onAttach, so the
 * presenter exists before onCreateView wires the listeners. The presenter is subscribed in
 * onResume and unsubscribed in onPause, and it pushes data back through setCancelMsg and finish.
 * The selection is kept in mSelected as an index into the adapter's current list.
 */
package com.cysaro.passenger.module.cancelorderreason;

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
import com.cysaro.passenger.module.vo.TagVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the cancel reasons; the chosen one is sent with the cancellation.
 */
public class CancelOrderReasonFragment extends BaseFragment implements CancelOrderReasonContract.View {

    private static final String KEY_ORDER_ID = "ORDER_ID";

    @Inject
    CancelOrderReasonPresenter mPresenter;

    private SuperAdapter<TagVO> mAdapter;
    /**
     * -1 means no reason has been chosen; submit refuses to go on while this stays negative.
     */
    private int mSelected = -1;

    public static CancelOrderReasonFragment newInstance(String orderUuid) {
        Bundle args = new Bundle();
        args.putString(KEY_ORDER_ID, orderUuid);
        CancelOrderReasonFragment fragment = new CancelOrderReasonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built in onAttach, before onCreateView, so mPresenter is already set when the submit
        // listener can run.
        DaggerCancelOrderReasonComponent.builder()
                .appComponent(Application.getAppComponent())
                .cancelOrderReasonModule(new CancelOrderReasonModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_cancel_reason, container, false);
        mAdapter = new SuperAdapter<TagVO>(getContext(), new ArrayList<>(), R.layout.item_cancel_reason) {
            @Override
            public void onBind(SuperViewHolder holder, int viewType, int position, TagVO item) {
                holder.setText(R.id.tv_title, item.getTagName());
                // Only the row at mSelected shows the check mark. INVISIBLE rather than GONE keeps
                // every row the same width.
                holder.setVisibility(R.id.iv_checked, position == mSelected ? View.VISIBLE : View.INVISIBLE);
            }
        };
        mAdapter.setOnItemClickListener((position, view, item) -> {
            mSelected = position;
            // Rebinds the whole list so the previously checked row loses its mark and the new one
            // gains it.
            mAdapter.notifyDataSetChanged();
        });
        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mView.findViewById(R.id.tv_btn_submit).setOnClickListener(v -> {
            if (mSelected < 0) {
                toast(R.string.cancel_reason_choose);
                return;
            }
            // The reason sent is the tag's display name, not an id. For example, with mSelected at
            // 2, the third reason's name goes out, along with the order id from the arguments.
            mPresenter.cancelOrder(getArguments().getString(KEY_ORDER_ID),
                    mAdapter.getList().get(mSelected).getTagName());
        });
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so presenter work is active only while the fragment
        // is resumed.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void setCancelMsg(List<TagVO> list) {
        // Replaces the whole list; mSelected is kept as it was.
        mAdapter.setAll(list);
    }

    @Override
    public void finish() {
        // Closes the hosting activity, not just this fragment.
        getActivity().finish();
    }
}
