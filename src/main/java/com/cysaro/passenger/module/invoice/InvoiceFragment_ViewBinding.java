/*
 * Fills InvoiceFragment's amount text and two description text views, and sends clicks on the
 * journey, money and history rows to onViewClicked through debouncing listeners. unbind undoes
 * both and may run only once.
 */
package com.cysaro.passenger.module.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class InvoiceFragment_ViewBinding<T extends InvoiceFragment> implements Unbinder {
  protected T target;

  /**
   * The three rows have no holder field, so they are kept here only so unbind can take their
   * listeners off.
   */
  private View viewLlJourney;

  private View viewLlMoney;

  private View viewLlHistory;

  /**
   * If the layout lacks any of these six ids, the constructor throws IllegalStateException quoting
   * the field or method.
   */
  @UiThread
  public InvoiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mTvDescription'", TextView.class);
    target.mTvDescriptionNew = Utils.findRequiredViewAsType(source, R.id.description_new, "field 'mTvDescriptionNew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_journey, "method 'onViewClicked'");
    viewLlJourney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call onViewClicked with the tapped view, so the fragment tells them apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'onViewClicked'");
    viewLlMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    viewLlHistory = view;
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
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInvoiceMoney = null;
    target.mTvDescription = null;
    target.mTvDescriptionNew = null;

    // Removing the listeners first stops a late tap from calling into the fragment after its
    // fields are nulled.
    viewLlJourney.setOnClickListener(null);
    viewLlJourney = null;
    viewLlMoney.setOnClickListener(null);
    viewLlMoney = null;
    viewLlHistory.setOnClickListener(null);
    viewLlHistory = null;

    this.target = null;
  }
}
