/*
 * Connects SpecialTransferHolder to its layout. The constructor looks up the three text views and
 * the time row, stores them in the holder's fields, and routes clicks on the origin, destination
 * and time views to onClickHome through debouncing listeners. unbind reverses this by clearing the
 * fields and the listeners, and it may be called only once.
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

public class SpecialTransferHolder_ViewBinding<T extends SpecialTransferHolder> implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind, which makes a second unbind throw.
   */
  protected T target;

  private View transferOriginView;

  private View transferDestView;

  private View transferTimeView;

  @UiThread
  public SpecialTransferHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTransferTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_time, "field 'mTvTransferTime'", TextView.class);
    // The origin and destination views each fill a field and also take a click listener, so each
    // is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_transfer_origin, "field 'mTvTransferOrigin' and method 'onClickHome'");
    target.mTvTransferOrigin = Utils.castView(view, R.id.tv_transfer_origin, "field 'mTvTransferOrigin'", TextView.class);
    transferOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_dest, "field 'mTvTransferDest' and method 'onClickHome'");
    target.mTvTransferDest = Utils.castView(view, R.id.tv_transfer_dest, "field 'mTvTransferDest'", TextView.class);
    transferDestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome(p0);
      }
    });
    // The time row has no field; it is kept here only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_transfer_time, "method 'onClickHome'");
    transferTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTransferTime = null;
    target.mTvTransferOrigin = null;
    target.mTvTransferDest = null;

    // Removing the listeners drops their references to the holder before the view references are
    // cleared.
    transferOriginView.setOnClickListener(null);
    transferOriginView = null;
    transferDestView.setOnClickListener(null);
    transferDestView = null;
    transferTimeView.setOnClickListener(null);
    transferTimeView = null;

    this.target = null;
  }
}
