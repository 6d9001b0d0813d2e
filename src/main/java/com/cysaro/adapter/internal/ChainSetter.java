/*
 * Package-private contract for holder helpers that set one property on a child view, found by its
 * view id, through setters for text, images, state, tags, adapters, listeners and filters. Every
 * method returns VH, so calls chain, as in setText(id, "a").setVisibility(id, View.GONE).
 */
package com.cysaro.adapter.internal;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.FloatRange;
import android.support.v7.widget.RecyclerView;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;

/**
 * description: 链式布局
 */
@SuppressWarnings("unchecked")
interface ChainSetter<VH> {

    VH setText(int viewId, CharSequence value);

    VH setTextColor(int viewId, int color);

    VH setTextColor(int viewId, ColorStateList colors);

    VH setVisibility(int viewId, int visibility);

    VH setBackgroundResource(int viewId, int resId);

    VH setBackgroundColor(int viewId, int color);

    VH setImageResource(int viewId, int resId);

    VH setImageBitmap(int viewId, Bitmap bitmap);

    VH setScaleType(int viewId, ImageView.ScaleType scaleType);

    VH setImageDrawable(int viewId, Drawable drawable);

    VH setImageUri(int viewId, Uri uri);

    VH setMax(int viewId, int max);

    VH setChecked(int viewId, boolean checked);

    VH setEnabled(int viewId, boolean enabled);

    VH setProgress(int viewId, int progress);

    VH setRating(int viewId, float rating);

    VH setTag(int viewId, Object tag);

    /**
     * Keyed variant of setTag; the extra int is the tag key.
     */
    VH setTag(int viewId, int key, Object tag);

    /**
     * The annotation limits alpha to the range 0 to 1.
     */
    VH setAlpha(int viewId, @FloatRange(from = 0, to = 1) float value);

    VH setMovementMethod(int viewId, MovementMethod method);

    /**
     * There are two overloads, one for a RecyclerView adapter and one for a classic widget
     * Adapter.
     */
    VH setAdapter(int viewId, RecyclerView.Adapter adapter);

    VH setAdapter(int viewId, Adapter adapter);


    /**
     * These listener setters take the platform View listener types, not the position-aware
     * listeners of this library.
     */
    VH setOnClickListener(int viewId, View.OnClickListener listener);

    VH setOnLongClickListener(int viewId, View.OnLongClickListener listener);

    VH setOnTouchListener(int viewId, View.OnTouchListener listener);

    VH setColorFilter(int viewId, int color);

    VH setColorFilter(int viewId, ColorFilter filter);


}
