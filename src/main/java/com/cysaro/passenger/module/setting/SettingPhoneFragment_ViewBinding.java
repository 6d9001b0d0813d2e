/*
 * Butter Knife binding for SettingPhoneFragment. The constructor looks up the list view and sends
 * clicks on two views to the fragment's onClick, and unbind undoes all of it. findRequiredView
 * throws if the layout lacks one of these ids. unbind may run only once: it clears target, and a
 * second call throws.
 */
package com.cysaro.passenger.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class SettingPhoneFragment_ViewBinding<T extends SettingPhoneFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the iv_black view so unbind can remove its listener later.
   */
  private View view2131689951;

  private View view2131690029;

  @UiThread
  public SettingPhoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onClick'");
    view2131689951 = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // dispatched, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_phone, "method 'onClick'");
    view2131690029 = view;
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
    // This guard catches a second unbind, since the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;

    // Clearing each listener drops the anonymous listener's reference to the fragment.
    view2131689951.setOnClickListener(null);
    view2131689951 = null;
    view2131690029.setOnClickListener(null);
    view2131690029 = null;

    this.target = null;
  }
}
