/*
 * Provides list editing for a RecyclerView adapter whose data rows sit between the header and
 * footer views kept by the base class. Each edit changes mList first and then fires the narrowest
 * notification it can. The data index is shifted by headerCount() so the notification names an
 * adapter position. Bulk filters and full replacements fall back to notifyDataSetChanged.
 * Subclasses only fill rows in onBind.
 */
package com.cysaro.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.cysaro.adapter.internal.BaseSuperAdapter;
import com.cysaro.adapter.internal.CRUD;
import com.cysaro.adapter.internal.SuperViewHolder;

import java.util.List;

/**
 * description: 通用 RecyclerView Adapter，子类只需实现 onBind
 */
public abstract class SuperAdapter<T> extends BaseSuperAdapter<T> implements CRUD<T> {

    public SuperAdapter(Context context, List<T> list, @LayoutRes int layoutResId) {
        super(context, list, layoutResId);
    }

    public SuperAdapter(Context context, List<T> list, IMulItemViewType<T> mulItemViewType) {
        super(context, list, mulItemViewType);
    }

    /**
     * 绑定数据：viewType 为 getItemViewType 的值，position 为数据下标
     */
    @Override
    public abstract void onBind(SuperViewHolder holder, int viewType, int position, T item);

    @Override
    public void add(T t) {
        mList.add(t);
        // After the add, the new item's data index is size-1. With 2 headers and 3 items
        // afterwards, position 2+3-1 = 4 is announced.
        notifyItemInserted(headerCount() + mList.size() - 1);
    }

    @Override
    public void addAll(List<T> list) {
        // start must be read before addAll, because afterwards the size already counts the new
        // items. For example, 1 header, 4 items and 3 added give the range 5..7.
        int start = headerCount() + mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public void remove(T t) {
        // indexOf yields -1 for an absent item, and the bounds check in remove(int) turns that
        // into a no-op.
        remove(mList.indexOf(t));
    }

    @Override
    public void remove(int position) {
        // Out-of-range indexes return silently instead of throwing.
        if (position < 0 || position >= mList.size()) {
            return;
        }
        mList.remove(position);
        notifyItemRemoved(headerCount() + position);
    }

    @Override
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    @Deprecated
    public void insert(int position, T t) {
        add(position, t);
    }

    @Override
    public void add(int position, T t) {
        // There is no bounds check here, unlike in remove and set, so List.add throws for an index
        // outside 0..size.
        mList.add(position, t);
        notifyItemInserted(headerCount() + position);
    }

    @Override
    public void set(T old, T t) {
        set(mList.indexOf(old), t);
    }

    @Override
    public void set(int position, T t) {
        // An absent old item in set(T, T) arrives here as -1 and is ignored.
        if (position < 0 || position >= mList.size()) {
            return;
        }
        mList.set(position, t);
        notifyItemChanged(headerCount() + position);
    }

    @Override
    public void setAll(List<T> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void addAll(int position, List<T> list) {
        mList.addAll(position, list);
        notifyItemRangeInserted(headerCount() + position, list.size());
    }

    @Override
    public void replaceAll(List<T> list) {
        // Identical to setAll: it clears, refills and redraws everything.
        setAll(list);
    }

    @Override
    public boolean contains(T t) {
        return mList.contains(t);
    }

    @Override
    public boolean containsAll(List<T> list) {
        return mList.containsAll(list);
    }

    @Override
    public void removeAll(List<T> list) {
        mList.removeAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void retainAll(List<T> list) {
        mList.retainAll(list);
        notifyDataSetChanged();
    }
}
