/*
 * Connects a SpecialConfirmHolder to its inflated layout and later releases it. The constructor
 * finds each required view by id and casts it into the holder's field. For the six clickable
 * views it also installs a listener that forwards to the holder's onClick, and it keeps those
 * views here so unbind can detach the listeners. unbind clears the holder's fields and the
 * listeners, and it may run only once per binding.
 */
package com.cysaro.passenger.module.home.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.com.flyco.tablayout.SegmentTabLayout;
import com.cysaro.passenger.R;
import com.cysaro.passenger.view.SelectModel;
import com.cysaro.view.loadingview.BounceLoading;

public class SpecialConfirmHolder_ViewBinding<T extends SpecialConfirmHolder> implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Views carrying click listeners, kept only so that unbind can remove those listeners.
   */
  private View mIvConfirmLocateView;
  private View mIvConfirmSafeView;
  private View mLlConfirmBookingTimeView;
  private View mTvCostView;
  private View mLlConfirmPersonView;
  private View mTvSendWordView;

  @UiThread
  public SpecialConfirmHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or has the wrong type, so the layout must contain every listed id.
    target.mTvCallTaxi = Utils.findRequiredViewAsType(source, R.id.tv_confirm_call_taxi, "field 'mTvCallTaxi'", TextView.class);
    target.mTvConfirmBookingTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_booking_time, "field 'mTvConfirmBookingTime'", TextView.class);
    target.mTvConfirmPerson = Utils.findRequiredViewAsType(source, R.id.tv_confirm_person, "field 'mTvConfirmPerson'", TextView.class);
    target.mStlTaxiConfirmBookingTab = Utils.findRequiredViewAsType(source, R.id.stl_taxi_confirm_booking_tab, "field 'mStlTaxiConfirmBookingTab'", SegmentTabLayout.class);
    // Clickable views are looked up once, then used both as the holder's field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_confirm_locate, "field 'mIvConfirmLocate' and method 'onClick'");
    target.mIvConfirmLocate = Utils.castView(view, R.id.iv_confirm_locate, "field 'mIvConfirmLocate'", ImageView.class);
    mIvConfirmLocateView = view;
    // Each click reaches the holder's single onClick, which branches on the view id; the
    // debouncing listener ignores clicks that follow another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm_safe, "field 'mIvConfirmsafe' and method 'onClick'");
    target.mIvConfirmsafe = Utils.castView(view, R.id.iv_confirm_safe, "field 'mIvConfirmsafe'", ImageView.class);
    mIvConfirmSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirm_booking_time, "field 'mLlConfirmBookingTime' and method 'onClick'");
    target.mLlConfirmBookingTime = Utils.castView(view, R.id.ll_confirm_booking_time, "field 'mLlConfirmBookingTime'", LinearLayout.class);
    mLlConfirmBookingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSelectModel = Utils.findRequiredViewAsType(source, R.id.select_model, "field 'mSelectModel'", SelectModel.class);
    view = Utils.findRequiredView(source, R.id.tv_cost, "field 'mTvCost' and method 'onClick'");
    target.mTvCost = Utils.castView(view, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    mTvCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'mTvCoupons'", TextView.class);
    target.mBounceLoading = Utils.findRequiredViewAsType(source, R.id.bounce_loading, "field 'mBounceLoading'", BounceLoading.class);
    // The person row has no holder field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_confirm_person, "method 'onClick'");
    mLlConfirmPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_word, "method 'onClick'");
    mTvSendWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCallTaxi = null;
    target.mTvConfirmBookingTime = null;
    target.mTvConfirmPerson = null;
    target.mStlTaxiConfirmBookingTab = null;
    target.mIvConfirmLocate = null;
    target.mIvConfirmsafe = null;
    target.mLlConfirmBookingTime = null;
    target.mSelectModel = null;
    target.mTvCost = null;
    target.mTvCoupons = null;
    target.mBounceLoading = null;

    // Listeners are removed so the views no longer reference the holder through them.
    mIvConfirmLocateView.setOnClickListener(null);
    mIvConfirmLocateView = null;
    mIvConfirmSafeView.setOnClickListener(null);
    mIvConfirmSafeView = null;
    mLlConfirmBookingTimeView.setOnClickListener(null);
    mLlConfirmBookingTimeView = null;
    mTvCostView.setOnClickListener(null);
    mTvCostView = null;
    mLlConfirmPersonView.setOnClickListener(null);
    mLlConfirmPersonView = null;
    mTvSendWordView.setOnClickListener(null);
    mTvSendWordView = null;

    // Clearing the target last marks these bindings as released.
    this.target = null;
  }
}
