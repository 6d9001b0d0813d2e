/*
 * Binds SelectAddressFragment's views to an inflated layout. The constructor finds each required
 * view by id, stores it in the fragment's fields, and wires clicks to onClick and search-box text
 * changes to onKeywordChanged. It also keeps its own reference to each view it gave a listener, so
 * unbind can remove exactly those listeners. unbind then nulls the fragment's fields and marks
 * itself cleared, and a second unbind throws.
 */
package com.cysaro.passenger.module.selectaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class SelectAddressFragment_ViewBinding<T extends SelectAddressFragment> implements Unbinder {
  protected T target;

  private View tvCityView;

  private View etSearchView;

  private TextWatcher etSearchTextWatcher;

  private View tvHomeView;

  private View tvCompanyView;

  private View tvCancelView;

  @UiThread
  public SelectAddressFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onClick'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    tvCityView = view;
    // The debouncing listener suppresses rapid repeat clicks before it forwards to onClick. The
    // same pattern is used for each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onKeywordChanged'");
    etSearchView = view;
    // Only onTextChanged forwards to the fragment. The watcher is kept in a field because
    // removeTextChangedListener needs that same object.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onKeywordChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.mLlCommonAddress = Utils.findRequiredViewAsType(source, R.id.ll_common_address, "field 'mLlCommonAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'mTvHome' and method 'onClick'");
    target.mTvHome = Utils.castView(view, R.id.tv_home, "field 'mTvHome'", TextView.class);
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'mTvCompany' and method 'onClick'");
    target.mTvCompany = Utils.castView(view, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRvAddress'", RecyclerView.class);
    // The cancel button has no fragment field. Only this binding keeps its reference, so that
    // unbind can detach the listener.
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

    target.mTvCity = null;
    target.mLlCommonAddress = null;
    target.mTvHome = null;
    target.mTvCompany = null;
    target.mRvAddress = null;

    // Listeners are removed through the view references kept here, since the fragment's fields
    // have just been nulled.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
