/*
 * Binds SelectAirportFragment's city label, empty-state text and airport list from an inflated
 * layout. Clicks on the city label and the cancel button go to the fragment's onClick. unbind
 * clears those fields and listeners, and throws if it is called a second time.
 */
package com.cysaro.passenger.module.selectairport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class SelectAirportFragment_ViewBinding<T extends SelectAirportFragment> implements Unbinder {
  protected T target;

  private View tvSelectAirportCityView;

  private View tvCancelView;

  @UiThread
  public SelectAirportFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_airport_city, "field 'mTvSelectAirportCity' and method 'onClick'");
    target.mTvSelectAirportCity = Utils.castView(view, R.id.tv_select_airport_city, "field 'mTvSelectAirportCity'", TextView.class);
    tvSelectAirportCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listeners, so no extra reference to them is kept for unbind.
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mRvAirport = Utils.findRequiredViewAsType(source, R.id.rv_airport, "field 'mRvAirport'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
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
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSelectAirportCity = null;
    target.mTvEmpty = null;
    target.mRvAirport = null;

    // Listeners are removed through the kept view references. The cancel button has no fragment
    // field, so this is its only reference.
    tvSelectAirportCityView.setOnClickListener(null);
    tvSelectAirportCityView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
