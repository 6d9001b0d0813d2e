package com.cysaro.adapter;

/**
 * Lets one adapter mix layouts: a type id for each item, then a layout for each type.
 */
public interface IMulItemViewType<DATA> {
    /**
     * 根据返回 item 类型id
     */
    int getItemViewType(int position , DATA data);
    /**
     * 根据 item类型id 返回布局id
     */
    int getLayoutId(int viewType);
}
