/*
 * Ties PhoneDetailFragment's name, phone and delete views to its fields and sends clicks on
 * delete, iv_black and tv_save to onClick. The constructor fails fast if a required view is
 * missing or of the wrong type; unbind clears the three fields, detaches the three listeners and
 * may run only once.
 */
package com.cysaro.passenger.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class PhoneDetailFragment_ViewBinding<T extends PhoneDetailFragment> implements Unbinder {
  protected T target;

  private View view2131689953;

  private View view2131689958;

  private View view2131690015;

  @UiThread
  public PhoneDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tv_delete is both a field and a click target, so it is fetched once as a View and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131690015 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before the next main-thread
    // frame, so a fast double tap does not call onClick twice in that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onClick'");
    view2131689953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131689958 = view;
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
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.etPhone = null;
    target.tvDelete = null;

    view2131689953.setOnClickListener(null);
    view2131689953 = null;
    view2131689958.setOnClickListener(null);
    view2131689958 = null;
    view2131690015.setOnClickListener(null);
    view2131690015 = null;

    this.target = null;
  }
}
