/*
 * ButterKnife binding for LaunchAdActivity. It sets mIvLaunchAd and mTvLaunchCount and sends
 * clicks on either view to target.onViewClicked, passing the clicked view so the activity can tell
 * them apart. Both views are kept in fields so that unbind can detach their listeners after
 * clearing the target's fields.
 */
package com.cysaro.passenger.module.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class LaunchAdActivity_ViewBinding<T extends LaunchAdActivity> implements Unbinder {
  protected T target;

  private View ivLaunchAdView;

  private View tvLaunchCountView;

  @UiThread
  public LaunchAdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so that the same view serves as both the field
    // and the click source. Either step throws IllegalStateException if the view is missing or of
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_launch_ad, "field 'mIvLaunchAd' and method 'onViewClicked'");
    target.mIvLaunchAd = Utils.castView(view, R.id.iv_launch_ad, "field 'mIvLaunchAd'", ImageView.class);
    ivLaunchAdView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_launch_count, "field 'mTvLaunchCount' and method 'onViewClicked'");
    target.mTvLaunchCount = Utils.castView(view, R.id.tv_launch_count, "field 'mTvLaunchCount'", TextView.class);
    tvLaunchCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLaunchAd = null;
    target.mTvLaunchCount = null;

    // The listeners capture the target, so they are removed before the view references are
    // dropped.
    ivLaunchAdView.setOnClickListener(null);
    ivLaunchAdView = null;

    tvLaunchCountView.setOnClickListener(null);
    tvLaunchCountView = null;

    this.target = null;
  }
}
