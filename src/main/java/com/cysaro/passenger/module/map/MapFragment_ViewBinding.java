/*
 * ButterKnife binding that fills MapFragment's map view and its three map-nail views from the
 * source view, and sets all four fields to null in unbind.
 */
package com.cysaro.passenger.module.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cysaro.passenger.R;

public class MapFragment_ViewBinding<T extends MapFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MapFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is absent or the view has another
    // class, so the layout must provide all four views with matching types.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mLlMapNail = Utils.findRequiredViewAsType(source, R.id.ll_map_nail, "field 'mLlMapNail'", RelativeLayout.class);
    target.mTvMapNail = Utils.findRequiredViewAsType(source, R.id.tv_map_nail, "field 'mTvMapNail'", TextView.class);
    target.mIvMapNail = Utils.findRequiredViewAsType(source, R.id.iv_map_nail, "field 'mIvMapNail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call; after a successful unbind the fragment holds none of these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.mLlMapNail = null;
    target.mTvMapNail = null;
    target.mIvMapNail = null;

    this.target = null;
  }
}
