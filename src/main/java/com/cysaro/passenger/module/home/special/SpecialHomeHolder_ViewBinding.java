/*
 * Binds the views of a SpecialHomeHolder to its fields and routes taps on the locate and safe
 * icons to the holder's onClickHome. The constructor looks up each required view in the source
 * view and keeps the two clickable views, so that unbind can remove their listeners later. unbind
 * clears the holder's fields and this binding, and it can run only once.
 */
package com.cysaro.passenger.module.home.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.com.flyco.tablayout.SegmentTabLayout;
import com.cysaro.passenger.R;

public class SpecialHomeHolder_ViewBinding<T extends SpecialHomeHolder> implements Unbinder {
  protected T target;

  private View view2131689950;

  private View view2131689981;

  @UiThread
  public SpecialHomeHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llHomeTab = Utils.findRequiredViewAsType(source, R.id.ll_home_tab, "field 'llHomeTab'", LinearLayout.class);
    // The locate icon both fills a field and takes a listener, so it is fetched as a plain View
    // first and cast afterward.
    view = Utils.findRequiredView(source, R.id.iv_home_locate, "field 'ivHomeLocate' and method 'onClickHome'");
    target.ivHomeLocate = Utils.castView(view, R.id.iv_home_locate, "field 'ivHomeLocate'", ImageView.class);
    view2131689950 = view;
    // The debouncing listener ignores repeat taps that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome(p0);
      }
    });
    target.tlHomeTab = Utils.findRequiredViewAsType(source, R.id.tl_home_tab, "field 'tlHomeTab'", SegmentTabLayout.class);
    // The safe icon is bound only for its click and has no field on the holder.
    view = Utils.findRequiredView(source, R.id.iv_home_safe, "method 'onClickHome'");
    view2131689981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHomeTab = null;
    target.ivHomeLocate = null;
    target.tlHomeTab = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listeners.
    view2131689950.setOnClickListener(null);
    view2131689950 = null;
    view2131689981.setOnClickListener(null);
    view2131689981 = null;

    this.target = null;
  }
}
