package com.cysaro.adapter.internal;

import android.support.v7.widget.RecyclerView;

/**
 * description: 设置 Adapter 布局
 */
interface ILayoutManager {
    /**
     * 获取 {@link android.support.v7.widget.RecyclerView.LayoutManager}
     */
    RecyclerView.LayoutManager getLayoutManager();

    /**
     * 是否存在 {@link android.support.v7.widget.RecyclerView.LayoutManager}
     */
    boolean hasLayoutManager();
}
