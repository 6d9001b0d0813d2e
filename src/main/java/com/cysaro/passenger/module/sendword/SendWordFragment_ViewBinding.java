/*
 * Binds the tag RecyclerView and word EditText from the inflated layout and routes clicks on the
 * confirm button to the fragment's onClick. unbind clears the fields and the listener.
 */
package com.cysaro.passenger.module.sendword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class SendWordFragment_ViewBinding<T extends SendWordFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View tvConfirmView;

  @UiThread
  public SendWordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
    target.mEtWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'mEtWord'", EditText.class);
    // Fails if tv_confirm is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so confirm is not
    // saved twice.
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

    target.mRvTag = null;
    target.mEtWord = null;

    // Removes the listener so the button no longer refers to the fragment.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    this.target = null;
  }
}
