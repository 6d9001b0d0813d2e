/*
 * Connects a HomeControlsFragment to its inflated layout. The constructor finds each required view
 * by id, casts it to the field's type and stores it, and routes clicks on the left, right and more
 * views to the fragment's onClick through a debouncing listener. It keeps those three clickable
 * views so unbind can detach their listeners. unbind clears every field and listener and may run
 * only once; a second call throws IllegalStateException.
 */
package com.cysaro.passenger.module.home.controls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;
import com.cysaro.view.NoticeView;

public class HomeControlsFragment_ViewBinding<T extends HomeControlsFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener after the fragment's own field is cleared.
   */
  private View viewImgHeadLeft;

  private View viewImgHeadRight;

  private View viewIvCarTypesMore;

  @UiThread
  public HomeControlsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so a layout mismatch shows up at bind time.
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tx_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mIvHeadTitle = Utils.findRequiredViewAsType(source, R.id.iv_head_title, "field 'mIvHeadTitle'", ImageView.class);
    // findRequiredView followed by castView makes the same checks, but keeps the plain View so a
    // listener can be attached to it.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'mIvHeadLeft' and method 'onClick'");
    target.mIvHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'mIvHeadLeft'", ImageView.class);
    viewImgHeadLeft = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head_right, "field 'mIvHeadRight' and method 'onClick'");
    target.mIvHeadRight = Utils.castView(view, R.id.img_head_right, "field 'mIvHeadRight'", ImageView.class);
    viewImgHeadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mMsgFlag = Utils.findRequiredViewAsType(source, R.id.msg_flag, "field 'mMsgFlag'", ImageView.class);
    target.mTlCarTypes = Utils.findRequiredViewAsType(source, R.id.tl_car_types, "field 'mTlCarTypes'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_car_types_more, "field 'mIvCarTypesMore' and method 'onClick'");
    target.mIvCarTypesMore = Utils.castView(view, R.id.iv_car_types_more, "field 'mIvCarTypesMore'", ImageView.class);
    viewIvCarTypesMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvHomeNetworkErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_home_network_error_tip, "field 'mTvHomeNetworkErrorTip'", TextView.class);
    target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'mNoticeView'", NoticeView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_notice, "field 'mCardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHeadTitle = null;
    target.mIvHeadTitle = null;
    target.mIvHeadLeft = null;
    target.mIvHeadRight = null;
    target.mMsgFlag = null;
    target.mTlCarTypes = null;
    target.mIvCarTypesMore = null;
    target.mTvHomeNetworkErrorTip = null;
    target.mNoticeView = null;
    target.mCardView = null;

    // Detaching the listeners drops the views' references back to the fragment.
    viewImgHeadLeft.setOnClickListener(null);
    viewImgHeadLeft = null;
    viewImgHeadRight.setOnClickListener(null);
    viewImgHeadRight = null;
    viewIvCarTypesMore.setOnClickListener(null);
    viewIvCarTypesMore = null;

    this.target = null;
  }
}
