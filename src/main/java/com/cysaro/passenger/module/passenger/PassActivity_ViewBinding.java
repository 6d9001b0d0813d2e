package com.cysaro.passenger.module.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;
import com.cysaro.utils.MyEditText;
import com.cysaro.view.HeadView;

public class PassActivity_ViewBinding<T extends PassActivity> implements Unbinder {
  protected T target;

  private View etMobileView;

  private View etPassengerView;

  private View llContractView;

  @UiThread
  public PassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'onClick'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", MyEditText.class);
    etMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_passenger, "field 'etPassenger' and method 'onClick'");
    target.etPassenger = Utils.castView(view, R.id.et_passenger, "field 'etPassenger'", EditText.class);
    etPassengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.rvPass = Utils.findRequiredViewAsType(source, R.id.rv_pass, "field 'rvPass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_contract, "method 'onClick'");
    llContractView = view;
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

    target.etMobile = null;
    target.etPassenger = null;
    target.headView = null;
    target.rvPass = null;

    etMobileView.setOnClickListener(null);
    etMobileView = null;
    etPassengerView.setOnClickListener(null);
    etPassengerView = null;
    llContractView.setOnClickListener(null);
    llContractView = null;

    this.target = null;
  }
}
