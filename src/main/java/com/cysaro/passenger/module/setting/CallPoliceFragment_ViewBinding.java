/*
 * Connects the views of a CallPoliceFragment layout to the fragment's fields and routes clicks on
 * three views to the fragment's onClick. The constructor looks up each view by id and fails if a
 * required view is absent or of the wrong type, keeping the clickable views so unbind can detach
 * their listeners later. unbind may run only once: it nulls the fragment's fields, clears the
 * three listeners and drops the target.
 */
package com.cysaro.passenger.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class CallPoliceFragment_ViewBinding<T extends CallPoliceFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131689951;

  private View view2131689956;

  private View view2131689961;

  @UiThread
  public CallPoliceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_call_phone is both stored in a field and wired for clicks, so it is looked up once as a
    // plain View and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onClick'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    view2131689961 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before the next main-thread
    // frame, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    // iv_black and tv_save only need click handling, so no field on the target receives them.
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onClick'");
    view2131689951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131689956 = view;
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
    // A second unbind call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCallPhone = null;
    target.etCarNumber = null;
    target.etName = null;
    target.etPhone = null;
    target.llInfo = null;
    target.address = null;

    view2131689951.setOnClickListener(null);
    view2131689951 = null;
    view2131689956.setOnClickListener(null);
    view2131689956 = null;
    view2131689961.setOnClickListener(null);
    view2131689961 = null;

    this.target = null;
  }
}
