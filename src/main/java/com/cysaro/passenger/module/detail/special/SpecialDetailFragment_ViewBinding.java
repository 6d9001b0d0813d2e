/*
 * Binds a SpecialDetailFragment's header title text view and left header image to views found
 * under the given root, and routes clicks on that image to the fragment's onClick. unbind reverses
 * this by clearing both fields and the listener, and it can run only once per binding.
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

public class SpecialDetailFragment_ViewBinding<T extends SpecialDetailFragment> implements Unbinder {
  protected T target;

  private View mImgHeadLeftView;

  @UiThread
  public SpecialDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tx_head_title, "field 'mTvHeadTitle'", TextView.class);
    // The untyped view is also kept in mImgHeadLeftView, so unbind can still detach the listener
    // after the typed field is cleared.
    View view = Utils.findRequiredView(source, R.id.img_head_left, "field 'mImgHeadLeft' and method 'onClick'");
    target.mImgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'mImgHeadLeft'", ImageView.class);
    mImgHeadLeftView = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap calls
    // onClick once.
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
    // The first unbind sets target to null at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHeadTitle = null;
    target.mImgHeadLeft = null;

    mImgHeadLeftView.setOnClickListener(null);
    mImgHeadLeftView = null;

    this.target = null;
  }
}
