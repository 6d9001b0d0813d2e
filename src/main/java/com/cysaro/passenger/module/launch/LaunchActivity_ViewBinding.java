/*
 * ButterKnife binding that puts the launch_bg ImageView from the source view into
 * LaunchActivity.mLaunchBg and clears that field again in unbind.
 */
package com.cysaro.passenger.module.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class LaunchActivity_ViewBinding<T extends LaunchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LaunchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not an
    // ImageView.
    target.mLaunchBg = Utils.findRequiredViewAsType(source, R.id.launch_bg, "field 'mLaunchBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLaunchBg = null;

    this.target = null;
  }
}
