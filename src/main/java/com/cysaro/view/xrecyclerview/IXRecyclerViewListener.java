package com.cysaro.view.xrecyclerview;

/**
 * 下拉刷新、上拉加载回调
 */
public interface IXRecyclerViewListener {

    void onRefresh();

    void onLoadMore();
}
