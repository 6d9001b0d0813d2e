package com.cysaro.passenger.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;
import com.cysaro.view.HeadView;

public class PersonFragment_ViewBinding<T extends PersonFragment> implements Unbinder {
  protected T target;

  private View view2131689831;

  private View view2131689832;

  private View view2131689749;

  private View view2131689833;

  private View view2131689835;

  @UiThread
  public PersonFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    view2131689832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onClick'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    view2131689749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onClick'");
    view2131689831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    view2131689833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    view2131689835 = view;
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

    target.headView = null;
    target.imgAvatar = null;
    target.etName = null;
    target.tvSex = null;
    target.tvPhone = null;

    view2131689831.setOnClickListener(null);
    view2131689831 = null;
    view2131689832.setOnClickListener(null);
    view2131689832 = null;
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
    view2131689833.setOnClickListener(null);
    view2131689833 = null;
    view2131689835.setOnClickListener(null);
    view2131689835 = null;

    this.target = null;
  }
}
