/*
 * Butter Knife binding for ChangeAddressFragment. The constructor fills the two address TextViews
 * and sends clicks on the home and company rows to the fragment's onClick. unbind clears all of
 * it. findRequiredView throws when the layout lacks an id. unbind may run only once, because a
 * second call finds target already null and throws.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class ChangeAddressFragment_ViewBinding<T extends ChangeAddressFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the home row's listener; the same holds for llCompanyView.
   */
  private View llHomeView;

  private View llCompanyView;

  @UiThread
  public ChangeAddressFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvHomeAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'mTvHomeAddress'", TextView.class);
    target.mTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'mTvCompanyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    llHomeView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onClick'");
    llCompanyView = view;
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
    // Rejects a repeated unbind, since target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHomeAddress = null;
    target.mTvCompanyAddress = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;

    this.target = null;
  }
}
