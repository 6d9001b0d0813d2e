/*
 * Lays out adapter positions as headers first, then the rows of mList, then footers. It converts
 * between adapter position and data index by subtracting headerCount(). Header and footer views
 * get negative view types counted down from two bases, so onCreate can recover the exact View to
 * wrap. Data rows inflate either one layout or, with an IMulItemViewType, a layout per type. The
 * RecyclerView is held only between attach and detach so its layout manager can be queried.
 */
package com.cysaro.adapter.internal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysaro.adapter.IMulItemViewType;
import com.cysaro.adapter.OnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description: RecyclerView Adapter 基类，负责创建 View、绑定数据、头部底部
 */
public abstract class BaseSuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder>
        implements IViewBindData<T, SuperViewHolder>, IHeaderFooter, ILayoutManager {

    /** 头部、底部的 viewType：TYPE_HEADER - 下标，TYPE_FOOTER - 下标 **/
    private static final int TYPE_HEADER = -1000;
    /**
     * Headers take -1000, -1001, and so on; footers take -2000, -2001, and so on. The header count
     * must stay below 1000, or header types run into the footer range.
     */
    private static final int TYPE_FOOTER = -2000;

    protected Context mContext;
    protected List<T> mList;
    protected int mLayoutResId;
    protected IMulItemViewType<T> mMulItemViewType;
    protected LayoutInflater mLayoutInflater;

    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private OnClickListener<T> mOnItemClickListener;

    public BaseSuperAdapter(Context context, List<T> list, int layoutResId) {
        mContext = context;
        // A null list is replaced by an empty ArrayList, so mList is never null afterwards.
        mList = list == null ? new ArrayList<T>() : list;
        mLayoutResId = layoutResId;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public BaseSuperAdapter(Context context, List<T> list, IMulItemViewType<T> mulItemViewType) {
        // Layout id 0 is stored because rows take their layout from mMulItemViewType. A null
        // provider falls back to offerMultiItemViewType.
        this(context, list, 0);
        mMulItemViewType = mulItemViewType == null ? offerMultiItemViewType() : mulItemViewType;
    }

    /** 多布局时由子类提供 **/
    protected IMulItemViewType<T> offerMultiItemViewType() {
        return null;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getList() {
        return mList;
    }

    public void setOnItemClickListener(OnClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return headerCount() + mList.size() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER - position;
        }
        if (isFooterView(position)) {
            // For example, with 2 headers and 5 items, position 8 is the second footer: 8-2-5 = 1,
            // giving type -2001.
            return TYPE_FOOTER - (position - headerCount() - mList.size());
        }
        int index = position - headerCount();
        // Without a multi-type provider, every data row has type 0.
        return mMulItemViewType == null ? 0 : mMulItemViewType.getItemViewType(index, mList.get(index));
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreate(parent, viewType);
    }

    @Override
    public SuperViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType <= TYPE_FOOTER) {
            // Footers are tested first because every footer type is also <= TYPE_HEADER. For
            // example, -2001 gives footer 1, and -1002 gives header 2.
            return new SuperViewHolder(mFooters.get(TYPE_FOOTER - viewType));
        }
        if (viewType <= TYPE_HEADER) {
            return new SuperViewHolder(mHeaders.get(TYPE_HEADER - viewType));
        }
        int layoutId = mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType);
        final SuperViewHolder holder = new SuperViewHolder(mLayoutInflater.inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // The position is read on each click rather than captured at creation, so the index
            // follows inserts and removals. The range check drops clicks from a holder that no
            // longer shows a data row, such as one whose adapter position is -1.
            int index = holder.getAdapterPosition() - headerCount();
            if (mOnItemClickListener != null && index >= 0 && index < mList.size()) {
                mOnItemClickListener.onClick(index, v, mList.get(index));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // Header and footer holders just wrap their View, so there is nothing to bind.
        if (isHeaderView(position) || isFooterView(position)) {
            return;
        }
        int index = position - headerCount();
        onBind(holder, getItemViewType(position), index, mList.get(index));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView == null ? null : mRecyclerView.getLayoutManager();
    }

    @Override
    public boolean hasLayoutManager() {
        return getLayoutManager() != null;
    }

    @Override
    public void addHeaderView(View view) {
        mHeaders.add(view);
        // The new header is the last header, so its position is the new header count minus one.
        notifyItemInserted(mHeaders.size() - 1);
    }

    @Override
    public void addFooterView(View view) {
        mFooters.add(view);
        // This runs after the add, so getItemCount already includes the new footer at the last
        // position.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public boolean removeHeaderView(View view) {
        int index = mHeaders.indexOf(view);
        if (index < 0) {
            return false;
        }
        mHeaders.remove(index);
        notifyItemRemoved(index);
        return true;
    }

    @Override
    public boolean removeFooterView(View view) {
        int index = mFooters.indexOf(view);
        if (index < 0) {
            return false;
        }
        mFooters.remove(index);
        // Footers start after all headers and rows. For example, with 1 header and 3 items,
        // removing footer 0 announces position 4.
        notifyItemRemoved(headerCount() + mList.size() + index);
        return true;
    }

    @Override
    public boolean isHeaderView(int position) {
        return position < headerCount();
    }

    @Override
    public boolean isFooterView(int position) {
        return position >= headerCount() + mList.size();
    }

    @Override
    public int headerCount() {
        return mHeaders.size();
    }

    @Override
    public int footerCount() {
        return mFooters.size();
    }
}
