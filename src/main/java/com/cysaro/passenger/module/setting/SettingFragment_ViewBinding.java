/*
 * Binds the settings layout to SettingFragment: two views become fields and eight views send
 * clicks to the fragment's onClick. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type, storing every clickable view so unbind can remove its listener.
 * unbind runs once; it nulls the two fields, clears all eight listeners and releases the target.
 */
package com.cysaro.passenger.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach their listeners; their declaration order differs from the order
   * in which they are bound.
   */
  private View view2131690020;

  private View view2131690022;

  private View view2131690023;

  private View view2131690025;

  private View view2131690026;

  private View view2131690027;

  private View view2131690021;

  private View view2131690024;

  @UiThread
  public SettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ll_logout and ll_logoff are needed both as fields and as click targets, so each is fetched
    // once as a View and then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onClick'");
    target.llLogout = Utils.castView(view, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    view2131690026 = view;
    // All eight listeners are DebouncingOnClickListener instances, which suppress repeat clicks
    // arriving before the next main-thread frame; every one forwards to the same onClick, which
    // has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logoff, "field 'llLogoff' and method 'onClick'");
    target.llLogoff = Utils.castView(view, R.id.ll_logoff, "field 'llLogoff'", LinearLayout.class);
    view2131690027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining six views are click targets only and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    view2131690020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClick'");
    view2131690022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onClick'");
    view2131690023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    view2131690025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_phone, "method 'onClick'");
    view2131690021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_ff, "method 'onClick'");
    view2131690024 = view;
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
    // A second unbind throws here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLogout = null;
    target.llLogoff = null;

    // Listeners are removed so the views no longer hold a reference to the fragment after
    // unbinding.
    view2131690020.setOnClickListener(null);
    view2131690020 = null;
    view2131690022.setOnClickListener(null);
    view2131690022 = null;
    view2131690023.setOnClickListener(null);
    view2131690023 = null;
    view2131690025.setOnClickListener(null);
    view2131690025 = null;
    view2131690026.setOnClickListener(null);
    view2131690026 = null;
    view2131690027.setOnClickListener(null);
    view2131690027 = null;
    view2131690021.setOnClickListener(null);
    view2131690021 = null;
    view2131690024.setOnClickListener(null);
    view2131690024 = null;

    this.target = null;
  }
}
