/*
 * ButterKnife binding for CancelFragment. The constructor looks up three views by id and stores
 * them in the fragment's fields. It also wires three more views to the fragment's single onClick,
 * which must tell them apart by the view it receives. unbind undoes all of this exactly once: it
 * clears the fields and listeners, then drops the target.
 */
package com.cysaro.passenger.module.cancelorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class CancelFragment_ViewBinding<T extends CancelFragment> implements Unbinder {
  protected T target;

  private View viewTvBtnCancel;

  private View viewTvBtnSubmit;

  private View viewTvCancelRules;

  @UiThread
  public CancelFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from source or, for the typed call, if the
    // view has another class. The quoted text names the member in that error.
    target.imgDelay = Utils.findRequiredViewAsType(source, R.id.img_delay, "field 'imgDelay'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_cancel, "method 'onClick'");
    viewTvBtnCancel = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onClick'");
    viewTvBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_rules, "method 'onClick'");
    viewTvCancelRules = view;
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
    // Makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgDelay = null;
    target.tvMoney = null;
    target.tvDesc = null;

    // Listeners are removed so the views stop holding the anonymous classes, which capture the
    // fragment.
    viewTvBtnCancel.setOnClickListener(null);
    viewTvBtnCancel = null;
    viewTvBtnSubmit.setOnClickListener(null);
    viewTvBtnSubmit = null;
    viewTvCancelRules.setOnClickListener(null);
    viewTvCancelRules = null;

    this.target = null;
  }
}
