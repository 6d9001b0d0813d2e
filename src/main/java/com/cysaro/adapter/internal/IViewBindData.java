package com.cysaro.adapter.internal;

import android.view.ViewGroup;

/**
 * description: View 创建 及 设置数据
 */
public interface IViewBindData<DATA,VH> {
    /**
     * 创建view
     */
    VH onCreate(ViewGroup parent, int viewType);

    /**
     * View 绑定数据
     */
    void onBind(VH holder, int viewType, int position, DATA data);
}
