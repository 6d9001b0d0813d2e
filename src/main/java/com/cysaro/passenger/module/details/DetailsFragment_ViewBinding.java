/*
 * Looks up the list view and the empty-state view of a DetailsFragment in its inflated layout and
 * writes them into the fragment's fields. unbind clears them and may run only once.
 */
package com.cysaro.passenger.module.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;
import com.cysaro.view.xrecyclerview.XRecyclerView;

public class DetailsFragment_ViewBinding<T extends DetailsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DetailsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if x_recycler_view or ll_empty is absent from source, naming the field in the
    // message.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.x_recycler_view, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXRecyclerView = null;
    target.mLlEmpty = null;

    this.target = null;
  }
}
