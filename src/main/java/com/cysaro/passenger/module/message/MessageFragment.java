/*
 * Shows the message list screen. onAttach builds the component and injects the presenter before
 * onCreateView runs, so initListener can route pull-to-refresh and load-more straight to the
 * presenter. The presenter answers through setList, which swaps in page one or shows the empty
 * view, and through appendList, which adds later pages. Tapping a message that has a link opens it
 * in H5Activity.
 */
package com.cysaro.passenger.module.message;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.H5Type;
import com.cysaro.passenger.module.message.adapter.MessageAdapter;
import com.cysaro.passenger.module.vo.MessageVO;
import com.cysaro.passenger.module.web.H5Activity;
import com.cysaro.view.xrecyclerview.IXRecyclerViewListener;
import com.cysaro.view.xrecyclerview.XRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class MessageFragment extends BaseFragment implements MessageContract.View {

  @BindView(R.id.ll_empty)
  LinearLayout llEmpty;

  @BindView(R.id.x_recycler_view)
  XRecyclerView xRecyclerView;

  @Inject
  MessagePresenter mPresenter;

  private MessageAdapter mAdapter;

  public static MessageFragment newInstance() {
    Bundle args = new Bundle();
    MessageFragment fragment = new MessageFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public android.view.View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // ButterKnife.bind must come after the inflate and before initView, because initView uses the
    // bound xRecyclerView.
    mView = inflater.inflate(R.layout.fragment_message, container, false);
    ButterKnife.bind(this, mView);
    // initView must run first, since initListener registers on the adapter that initView creates.
    initView();
    initListener();
    return mView;
  }

  private void initView() {
    mAdapter = new MessageAdapter(getContext());
    xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    xRecyclerView.setAdapter(mAdapter);
  }

  private void initListener() {
    // Messages with a link open it in the H5 page
    mAdapter.setOnItemClickListener(
        (position, view, item) -> {
          // A null or empty link means the tap does nothing.
          if (!TextUtils.isEmpty(item.getLinkUrl())) {
            H5Activity.actionStart(getContext(), H5Type.ACTIVITY_CENTER,
                item.getLinkUrl(), item.getTitle());
          }
        });
    xRecyclerView.setXRecyclerViewListener(new IXRecyclerViewListener() {
      @Override
      public void onRefresh() {
        mPresenter.refresh();
      }

      @Override
      public void onLoadMore() {
        mPresenter.loadMore();
      }
    });
    // Called only after the listener is registered, so any refresh callback it fires reaches
    // mPresenter.
    xRecyclerView.onRefresh();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs before onCreateView, so mPresenter is set before the list listeners can call it; a new
    // component is built on every attach.
    DaggerMessageComponent
        .builder()
        .appComponent(Application.getAppComponent())
        .messageModule(new MessageModule(this))
        .build()
        .inject(this);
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
  public void setList(List<MessageVO> vos) {
    // Ends the refresh state first, whether the result is empty or not.
    xRecyclerView.refreshComplete();
    // An empty page hides the list and shows llEmpty without touching the adapter; otherwise the
    // adapter's items are replaced.
    if (vos.size() <= 0) {
      llEmpty.setVisibility(android.view.View.VISIBLE);
      xRecyclerView.setVisibility(android.view.View.GONE);
    } else {
      llEmpty.setVisibility(android.view.View.GONE);
      xRecyclerView.setVisibility(android.view.View.VISIBLE);
      mAdapter.setAll(vos);
    }
  }

  @Override
  public void appendList(List<MessageVO> vos) {
    // Passes true to setLoadComplete when a page comes back empty, and false when it has items,
    // which then go to mAdapter.addAll.
    if (vos.size() <= 0) {
      xRecyclerView.setLoadComplete(true);
    } else {
      xRecyclerView.setLoadComplete(false);
      mAdapter.addAll(vos);
    }
  }
}
