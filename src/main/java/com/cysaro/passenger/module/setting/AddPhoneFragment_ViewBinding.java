/*
 * Binds the fragment's ivBlack image and tvAddPhone text views and sends clicks on both to the
 * same onClick. onClick must tell them apart by the view it receives. unbind clears both fields
 * and both listeners.
 */
package com.cysaro.passenger.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class AddPhoneFragment_ViewBinding<T extends AddPhoneFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_black view so unbind can detach its listener; the next field does the same for
   * tv_add_phone.
   */
  private View view2131689951;

  private View view2131689952;

  @UiThread
  public AddPhoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails if iv_black is missing from the layout; the castView call below fails if it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onClick'");
    target.ivBlack = Utils.castView(view, R.id.iv_black, "field 'ivBlack'", ImageView.class);
    view2131689951 = view;
    // Both listeners debounce repeated clicks and pass the clicked view through to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_phone, "field 'tvAddPhone' and method 'onClick'");
    target.tvAddPhone = Utils.castView(view, R.id.tv_add_phone, "field 'tvAddPhone'", TextView.class);
    view2131689952 = view;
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
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBlack = null;
    target.tvAddPhone = null;

    // Detaching both listeners stops the views from keeping the fragment reachable after unbind.
    view2131689951.setOnClickListener(null);
    view2131689951 = null;
    view2131689952.setOnClickListener(null);
    view2131689952 = null;

    this.target = null;
  }
}
