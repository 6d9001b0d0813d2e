/*
 * Connects WalletFragment's view fields and its onClick method to the views in a given layout. The
 * constructor looks up each view by id, stores the five clickable ones and attaches debounced
 * listeners. unbind later clears the fragment fields and those listeners, and it must run only
 * once per binding.
 */
package com.cysaro.passenger.module.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;
import com.cysaro.view.HeadView;

public class WalletFragment_ViewBinding<T extends WalletFragment> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The five view fields below keep the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view2131690071;

  private View view2131690072;

  private View view2131690073;

  private View view2131690075;

  private View view2131690076;

  @UiThread
  public WalletFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The "Required" lookups throw if the id is missing from the layout or the view has the wrong
    // type. The quoted text is used in that error message.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    // Found once and used twice, as the llInvoice field and as a click source, so the error text
    // names both uses.
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'llInvoice' and method 'onClick'");
    target.llInvoice = Utils.castView(view, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    view2131690076 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first is handled,
    // which stops double taps from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target.onClick, so the fragment must tell the views
        // apart by id.
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exchange, "field 'llExchange' and method 'onClick'");
    target.llExchange = Utils.castView(view, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
    view2131690075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the next two only take clicks and are not stored in fragment fields.
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'onClick'");
    view2131690071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    view2131690072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    view2131690073 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the fragment from holding old views after its view is destroyed.
    target.mHeadView = null;
    target.tvCouponCount = null;
    target.llInvoice = null;
    target.tvMoney = null;
    target.llExchange = null;

    // Removing each listener drops the view's reference to the fragment through the anonymous
    // listener.
    view2131690071.setOnClickListener(null);
    view2131690071 = null;
    view2131690072.setOnClickListener(null);
    view2131690072 = null;
    view2131690073.setOnClickListener(null);
    view2131690073 = null;
    view2131690075.setOnClickListener(null);
    view2131690075 = null;
    view2131690076.setOnClickListener(null);
    view2131690076 = null;

    this.target = null;
  }
}
