/*
 * ButterKnife binding for NeedHelpFragment. It looks up nine views into the fragment's fields and
 * sends clicks from btn_commit and ll_contract to the fragment's single onClick, with the clicked
 * view as argument. ll_contract gets only a listener and no field. Both click sources are kept
 * here so that unbind can detach their listeners after clearing the fields.
 */
package com.cysaro.passenger.module.needhelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class NeedHelpFragment_ViewBinding<T extends NeedHelpFragment> implements Unbinder {
  protected T target;

  private View viewBtnCommit;

  private View viewLlContract;

  @UiThread
  public NeedHelpFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if its id is missing or
    // the view is of another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llCompainProcessed = Utils.findRequiredViewAsType(source, R.id.ll_compain_has_been_processed, "field 'llCompainProcessed'", LinearLayout.class);
    target.tv_company_content = Utils.findRequiredViewAsType(source, R.id.tv_company_content, "field 'tv_company_content'", TextView.class);
    target.tv_company_title = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tv_company_title'", TextView.class);
    target.tv_company_result = Utils.findRequiredViewAsType(source, R.id.tv_company_result, "field 'tv_company_result'", TextView.class);
    target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    target.tvProcessing = Utils.findRequiredViewAsType(source, R.id.tv_processing, "field 'tvProcessing'", TextView.class);
    target.llProcessing = Utils.findRequiredViewAsType(source, R.id.ll_processing, "field 'llProcessing'", LinearLayout.class);
    // btn_commit is looked up once and then cast, so the TextView field and the click listener
    // share one view.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is bound for ll_contract; viewLlContract is the only reference kept, and it
    // is used in unbind.
    view = Utils.findRequiredView(source, R.id.ll_contract, "method 'onClick'");
    viewLlContract = view;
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
    // Throws on a second unbind, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.llCompainProcessed = null;
    target.tv_company_content = null;
    target.tv_company_title = null;
    target.tv_company_result = null;
    target.tvComplaint = null;
    target.tvProcessing = null;
    target.llProcessing = null;
    target.btnCommit = null;

    // The listeners capture the target, so both are removed from their views before the view
    // references are dropped.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewLlContract.setOnClickListener(null);
    viewLlContract = null;

    this.target = null;
  }
}
