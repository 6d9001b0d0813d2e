/*
 * Binds the fragment's coupon RecyclerView from the inflated layout and clears that field on
 * unbind.
 */
package com.cysaro.passenger.module.selectcoupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class SelectCouponFragment_ViewBinding<T extends SelectCouponFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SelectCouponFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if rv_coupon is missing from the layout or is not a RecyclerView.
    target.mRvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'mRvCoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvCoupon = null;

    this.target = null;
  }
}
