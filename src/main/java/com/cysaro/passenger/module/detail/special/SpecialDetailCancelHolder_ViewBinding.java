/*
 * Connects SpecialDetailCancelHolder's annotated fields to views under the source view and routes
 * clicks on the rules, need-help and cost-details views to its onClick. Every lookup is required,
 * so a missing id or a view of the wrong type fails during construction with an error naming the
 * field or method. unbind clears the fields, listeners and target, and may be called only once.
 */
package com.cysaro.passenger.module.detail.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class SpecialDetailCancelHolder_ViewBinding<T extends SpecialDetailCancelHolder> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners, kept so that unbind can remove them.
   */
  private View cancelRulesView;
  private View cancelNeedHelpView;
  private View costDetailsView;

  @UiThread
  public SpecialDetailCancelHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'mTvCancelTime'", TextView.class);
    target.mTvCancelOriginAddress = Utils.findRequiredViewAsType(source, R.id.tv_cancel_origin_address, "field 'mTvCancelOriginAddress'", TextView.class);
    target.mTvCancelDestAddress = Utils.findRequiredViewAsType(source, R.id.tv_cancel_dest_address, "field 'mTvCancelDestAddress'", TextView.class);
    target.mLlCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'mLlCancel'", LinearLayout.class);
    target.mTvCancelDetails = Utils.findRequiredViewAsType(source, R.id.tv_cancel_details, "field 'mTvCancelDetails'", TextView.class);
    target.mLlCancelCost = Utils.findRequiredViewAsType(source, R.id.ll_cancel_cost, "field 'mLlCancelCost'", LinearLayout.class);
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    target.mTvCanMsg = Utils.findRequiredViewAsType(source, R.id.tv_cancel_msg, "field 'mTvCanMsg'", TextView.class);
    View view;
    // tv_cancel_rules is both a field and a click source, so it is looked up once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_cancel_rules, "field 'mTvCancelRules' and method 'onClick'");
    target.mTvCancelRules = Utils.castView(view, R.id.tv_cancel_rules, "field 'mTvCancelRules'", TextView.class);
    cancelRulesView = view;
    // Each listener is debounced, so rapid repeat taps do not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The need-help and cost-details views have no fields; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_cancel_need_help, "method 'onClick'");
    cancelNeedHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost_details, "method 'onClick'");
    costDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCancelTime = null;
    target.mTvCancelOriginAddress = null;
    target.mTvCancelDestAddress = null;
    target.mLlCancel = null;
    target.mTvCancelDetails = null;
    target.mLlCancelCost = null;
    target.mTvCost = null;
    target.mTvCanMsg = null;
    // The rules field is cleared too, even though it also served as a click source.
    target.mTvCancelRules = null;

    // Detaching each listener drops that listener's hold on target.
    cancelRulesView.setOnClickListener(null);
    cancelRulesView = null;
    cancelNeedHelpView.setOnClickListener(null);
    cancelNeedHelpView = null;
    costDetailsView.setOnClickListener(null);
    costDetailsView = null;

    // Clearing target marks the binding as spent for the check above.
    this.target = null;
  }
}
