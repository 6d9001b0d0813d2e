/*
 * Connects the holder to its layout: the constructor looks up each required view by id, casts it
 * and assigns it to the holder's field. For the three tappable views it also installs a debouncing
 * click listener that forwards to onClickHome. It keeps its own references to those three views so
 * unbind can detach their listeners later. unbind nulls every field and may run only once, because
 * a second call throws.
 */
package com.cysaro.passenger.module.home.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysaro.passenger.R;

public class SpecialBookingHolder_ViewBinding<T extends SpecialBookingHolder> implements Unbinder {
    protected T target;

    private View homeTimeView;
    private View originAddressView;
    private View destAddressView;

    @UiThread
    public SpecialBookingHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.ll_home_time, "field 'mLlHomeTime' and method 'onClickHome'");
        target.mLlHomeTime = Utils.castView(view, R.id.ll_home_time, "field 'mLlHomeTime'", LinearLayout.class);
        // Kept so that unbind can remove this listener after the holder's field has been nulled.
        homeTimeView = view;
        // DebouncingOnClickListener drops taps that follow another too closely, so a double tap
        // does not open two dialogs or screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHome(p0);
            }
        });
        // The time label takes no clicks, so only the field is set and no reference is kept.
        target.mTvTaxiHomeTime = Utils.findRequiredViewAsType(source, R.id.tv_home_time,
                "field 'mTvTaxiHomeTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_home_origin_address,
                "field 'mTvTaxiHomeOriginAddress' and method 'onClickHome'");
        target.mTvTaxiHomeOriginAddress = Utils.castView(view, R.id.tv_home_origin_address,
                "field 'mTvTaxiHomeOriginAddress'", TextView.class);
        originAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_dest_address,
                "field 'mTvTaxiHomeDestAddress' and method 'onClickHome'");
        target.mTvTaxiHomeDestAddress = Utils.castView(view, R.id.tv_home_dest_address,
                "field 'mTvTaxiHomeDestAddress'", TextView.class);
        destAddressView = view;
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
        // A null target means unbind has already run, so a repeat call fails fast instead of
        // dereferencing the cleared views.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mLlHomeTime = null;
        target.mTvTaxiHomeTime = null;
        target.mTvTaxiHomeOriginAddress = null;
        target.mTvTaxiHomeDestAddress = null;

        // Removing the listeners stops the views from calling into the holder after unbinding.
        homeTimeView.setOnClickListener(null);
        homeTimeView = null;
        originAddressView.setOnClickListener(null);
        originAddressView = null;
        destAddressView.setOnClickListener(null);
        destAddressView = null;

        this.target = null;
    }
}
