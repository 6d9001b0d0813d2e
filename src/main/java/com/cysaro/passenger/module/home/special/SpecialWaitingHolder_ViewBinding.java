/*
 * Connects SpecialWaitingHolder to the waiting panel: the locate button and the counter fill the
 * holder's fields, and the locate, safety and cancel views send their clicks to onClick through
 * debouncing listeners. unbind clears the fields and the listeners, and it may be called only once.
 */
package com.cysaro.passenger.module.home.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class SpecialWaitingHolder_ViewBinding<T extends SpecialWaitingHolder> implements Unbinder {
  protected T target;

  /**
   * These views have listeners and are kept so unbind can remove them; the safety and cancel views
   * have no holder field.
   */
  private View mIvConfirmLocateView;
  private View mIvConfirmSafeView;
  private View mTvCancelOrderView;

  /**
   * The three clickable views and the counter are all required, and a missing id throws
   * IllegalStateException naming the field or method.
   */
  @UiThread
  public SpecialWaitingHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the locate field and its listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_confirm_locate, "field 'mIvConfirmLocate' and method 'onClick'");
    target.mIvConfirmLocate = Utils.castView(view, R.id.iv_confirm_locate, "field 'mIvConfirmLocate'", ImageView.class);
    mIvConfirmLocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick receives the locate, safety and cancel clicks, so it must branch on the
        // view's id.
        target.onClick(p0);
      }
    });
    // The counter only gets a field, and no click is bound to it.
    target.mTvWaitingTime = Utils.findRequiredViewAsType(source, R.id.tv_waiting_time, "field 'mTvWaitingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm_safe, "method 'onClick'");
    mIvConfirmSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onClick'");
    mTvCancelOrderView = view;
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
    // This throws on a second call, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvConfirmLocate = null;
    target.mTvWaitingTime = null;

    // Listeners are removed before the references are dropped, so no click reaches the holder
    // after unbind.
    mIvConfirmLocateView.setOnClickListener(null);
    mIvConfirmLocateView = null;
    mIvConfirmSafeView.setOnClickListener(null);
    mIvConfirmSafeView = null;
    mTvCancelOrderView.setOnClickListener(null);
    mTvCancelOrderView = null;

    // This is cleared last, and it is what marks the binding as already unbound.
    this.target = null;
  }
}
