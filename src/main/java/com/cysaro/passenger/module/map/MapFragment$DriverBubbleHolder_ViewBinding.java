/*
 * Looks up the driver bubble's money and info TextViews in the given view and assigns them to the
 * holder's fields; unbind sets them back to null.
 */
package com.cysaro.passenger.module.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class MapFragment$DriverBubbleHolder_ViewBinding<T extends MapFragment.DriverBubbleHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MapFragment$DriverBubbleHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails here when the binding is created.
    target.mTvBubbleMoney = Utils.findRequiredViewAsType(source, R.id.tv_bubble_money, "field 'mTvBubbleMoney'", TextView.class);
    target.mTvBubbleInfo = Utils.findRequiredViewAsType(source, R.id.tv_bubble_info, "field 'mTvBubbleInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBubbleMoney = null;
    target.mTvBubbleInfo = null;

    this.target = null;
  }
}
