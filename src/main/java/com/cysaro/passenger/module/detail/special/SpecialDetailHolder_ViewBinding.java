/*
 * Binds a SpecialDetailHolder. It finds the tip text, the locate and call images and four action
 * buttons under the root view, assigns them to the holder's fields, and sends clicks on all six
 * views to the holder's onEvent. The buttons are looked up twice: once as plain views to attach
 * listeners, and once as typed text views collected in order into mOnGoingBtns. unbind clears the
 * fields and listeners and can run only once.
 */
package com.cysaro.passenger.module.detail.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class SpecialDetailHolder_ViewBinding<T extends SpecialDetailHolder> implements Unbinder {
  protected T target;

  /**
   * These six references keep each clickable view so unbind can remove its listener. The holder's
   * fields can't serve for this, because they are cleared first and the buttons have no field of
   * their own.
   */
  private View mIvDetailLocateView;

  private View mIvDriverInfoCallView;

  private View mBtn0View;

  private View mBtn1View;

  private View mBtn2View;

  private View mBtn3View;

  @UiThread
  public SpecialDetailHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field or method that needed it.
    target.mTvDetailTip = Utils.findRequiredViewAsType(source, R.id.tv_detail_tip, "field 'mTvDetailTip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_detail_locate, "field 'mIvDetailLocate' and method 'onEvent'");
    target.mIvDetailLocate = Utils.castView(view, R.id.iv_detail_locate, "field 'mIvDetailLocate'", ImageView.class);
    mIvDetailLocateView = view;
    // Debouncing drops taps that come in rapid succession, so a double tap on relocate reaches
    // onEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driver_info_call, "field 'mIvDriverInfoCall' and method 'onEvent'");
    target.mIvDriverInfoCall = Utils.castView(view, R.id.iv_driver_info_call, "field 'mIvDriverInfoCall'", ImageView.class);
    mIvDriverInfoCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    // Here the buttons are only click sources; their typed references come from the list built
    // below.
    view = Utils.findRequiredView(source, R.id.tv_detail_btn0, "method 'onEvent'");
    mBtn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_btn1, "method 'onEvent'");
    mBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_btn2, "method 'onEvent'");
    mBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_btn3, "method 'onEvent'");
    mBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    //noinspection unchecked
    target.mOnGoingBtns = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_detail_btn0, "field 'mOnGoingBtns'", TextView.class)
        , Utils.findRequiredViewAsType(source, R.id.tv_detail_btn1, "field 'mOnGoingBtns'", TextView.class)
        , Utils.findRequiredViewAsType(source, R.id.tv_detail_btn2, "field 'mOnGoingBtns'", TextView.class)
        , Utils.findRequiredViewAsType(source, R.id.tv_detail_btn3, "field 'mOnGoingBtns'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDetailTip = null;
    target.mIvDetailLocate = null;
    target.mIvDriverInfoCall = null;
    target.mOnGoingBtns = null;

    // Removing the listeners stops the views from calling into the holder after unbind.
    mIvDetailLocateView.setOnClickListener(null);
    mIvDetailLocateView = null;
    mIvDriverInfoCallView.setOnClickListener(null);
    mIvDriverInfoCallView = null;
    mBtn0View.setOnClickListener(null);
    mBtn0View = null;
    mBtn1View.setOnClickListener(null);
    mBtn1View = null;
    mBtn2View.setOnClickListener(null);
    mBtn2View = null;
    mBtn3View.setOnClickListener(null);
    mBtn3View = null;

    this.target = null;
  }
}
