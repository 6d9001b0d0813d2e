package com.cysaro.adapter.internal;

import android.view.View;

/**
 * description: RecyclerView header footer 设置
 */
interface IHeaderFooter {
    /**
     * 添加头部
     */
    void addHeaderView(View view);

    /**
     * 添加底部
     * @param view
     */
    void addFooterView(View view);

    /**
     * 删除头部
     * @param view
     */
    boolean removeHeaderView(View view);

    /**
     * 删除底部
     * @param view
     */
    boolean removeFooterView(View view);

    /**
     * 是否是头部
     * @param position
     */
    boolean isHeaderView(int position);
    /**
     * 是否是底部
     * @param position
     */
    boolean isFooterView(int position);

    /**
     * 头部个数
     */
    int headerCount();

    /**
     * 底部个数
     */
    int footerCount();
}
