/*
 * Connects SpecialRentHolder to the rental panel. The constructor looks up the panel's views,
 * stores them in the holder's fields, and routes clicks on the passenger row, the send-word row,
 * the fare, the time and package rows, the origin row and the call button to onClick through
 * debouncing listeners.
 * unbind clears the fields and the listeners, and it may be called only once.
 */
package com.cysaro.passenger.module.home.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;
import com.cysaro.passenger.view.SelectModel;
import com.cysaro.view.loadingview.BounceLoading;

/**
 * Because T is generic, the same binding serves subclasses of SpecialRentHolder, and it touches
 * only the fields and the onClick that holder declares.
 */
public class SpecialRentHolder_ViewBinding<T extends SpecialRentHolder> implements Unbinder {
  protected T target;

  /**
   * These are the click targets, kept so unbind can detach their listeners, including the rows
   * that have no holder field.
   */
  private View mTvCostView;
  private View mTvCallView;
  private View mLlConfirmPersonView;
  private View mLlRentTimeView;
  private View mRlRentOriginView;
  private View mRlTimeTypeView;
  private View mTvSendWordView;

  /**
   * Every lookup here is required: a missing id in the panel throws IllegalStateException, and its
   * text quotes the field or method, so layout ids and holder fields must change together.
   */
  @UiThread
  public SpecialRentHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvRentOrigin = Utils.findRequiredViewAsType(source, R.id.tv_rent_origin, "field 'mTvRentOrigin'", TextView.class);
    target.mTvRentTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_time, "field 'mTvRentTime'", TextView.class);
    target.mTvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'mTvCoupons'", TextView.class);
    // The call button is found once as a plain View, and that same object is cast into the holder
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm_call, "field 'mTvCall' and method 'onClick'");
    target.mTvCall = Utils.castView(view, R.id.tv_confirm_call, "field 'mTvCall'", TextView.class);
    mTvCallView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous click's
    // re-enable post has run, and all such listeners share that flag, so a quick second tap on any
    // bound view is lost.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets the tapped view, so the holder has to tell the seven click sources apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost, "field 'mTvCost' and method 'onClick'");
    target.mTvCost = Utils.castView(view, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    mTvCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading view, passenger text, model picker and time-type text are display-only here, and
    // no listener is set on them.
    target.mBounceLoading = Utils.findRequiredViewAsType(source, R.id.bounce_loading, "field 'mBounceLoading'", BounceLoading.class);
    target.mTvConfirmPerson = Utils.findRequiredViewAsType(source, R.id.tv_confirm_person, "field 'mTvConfirmPerson'", TextView.class);
    target.mSelectModel = Utils.findRequiredViewAsType(source, R.id.select_model, "field 'mSelectModel'", SelectModel.class);
    target.mTvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'mTvTimeType'", TextView.class);
    // The rows below have no holder field; only their clicks are bound.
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
    view = Utils.findRequiredView(source, R.id.ll_rent_time, "method 'onClick'");
    mLlRentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rent_origin, "method 'onClick'");
    mRlRentOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_type, "method 'onClick'");
    mRlTimeTypeView = view;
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
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the holder's view fields are null, so holder code that runs after unbind must not
    // dereference them.
    target.mTvRentOrigin = null;
    target.mTvRentTime = null;
    target.mTvCoupons = null;
    target.mTvCall = null;
    target.mTvCost = null;
    target.mBounceLoading = null;
    target.mTvConfirmPerson = null;
    target.mSelectModel = null;
    target.mTvTimeType = null;

    // Each listener is removed before its reference is dropped, so a late click cannot reach the
    // unbound holder.
    mTvCallView.setOnClickListener(null);
    mTvCallView = null;
    mTvCostView.setOnClickListener(null);
    mTvCostView = null;
    mLlConfirmPersonView.setOnClickListener(null);
    mLlConfirmPersonView = null;
    mTvSendWordView.setOnClickListener(null);
    mTvSendWordView = null;
    mLlRentTimeView.setOnClickListener(null);
    mLlRentTimeView = null;
    mRlRentOriginView.setOnClickListener(null);
    mRlRentOriginView = null;
    mRlTimeTypeView.setOnClickListener(null);
    mRlTimeTypeView = null;

    // This is cleared last, and it is the value the check at the top of unbind tests.
    this.target = null;
  }
}
