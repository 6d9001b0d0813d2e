/*
 * Wraps one row's itemView and caches each child looked up by id in a SparseArray, so repeated
 * binds of a recycled holder skip the view-tree search. Each setter fetches the child through
 * getView, casts it to the widget type the call needs, applies one call and returns this. That
 * lets onBind chain several settings in one expression. Because the casts are unchecked, an id
 * whose view has another type fails with ClassCastException inside the setter. An id absent from
 * itemView gives null and then a NullPointerException.
 */
package com.cysaro.adapter.internal;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.method.MovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * description: 通用 ViewHolder，缓存 itemView 中查找过的 View
 */
@SuppressWarnings("unchecked")
public class SuperViewHolder extends RecyclerView.ViewHolder implements ChainSetter<SuperViewHolder> {

    /**
     * Keyed by view id and kept for the holder's lifetime, which holds because itemView never
     * changes.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * V is inferred from the call site, so a wrong target type compiles and only fails when the
     * result is used.
     */
    public <V extends View> V getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            // A missing id caches null, and SparseArray.get returns null again, so the search
            // repeats on every later call.
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (V) view;
    }

    @Override
    public SuperViewHolder setText(int viewId, CharSequence value) {
        ((TextView) getView(viewId)).setText(value);
        return this;
    }

    @Override
    public SuperViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    @Override
    public SuperViewHolder setTextColor(int viewId, ColorStateList colors) {
        ((TextView) getView(viewId)).setTextColor(colors);
        return this;
    }

    @Override
    public SuperViewHolder setVisibility(int viewId, int visibility) {
        // Any View supports visibility, so no cast is needed here or in the other View-level
        // setters.
        getView(viewId).setVisibility(visibility);
        return this;
    }

    @Override
    public SuperViewHolder setBackgroundResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    @Override
    public SuperViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    @Override
    public SuperViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    @Override
    public SuperViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ((ImageView) getView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    @Override
    public SuperViewHolder setScaleType(int viewId, ImageView.ScaleType scaleType) {
        ((ImageView) getView(viewId)).setScaleType(scaleType);
        return this;
    }

    @Override
    public SuperViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) getView(viewId)).setImageDrawable(drawable);
        return this;
    }

    @Override
    public SuperViewHolder setImageUri(int viewId, Uri uri) {
        ((ImageView) getView(viewId)).setImageURI(uri);
        return this;
    }

    @Override
    public SuperViewHolder setMax(int viewId, int max) {
        ((ProgressBar) getView(viewId)).setMax(max);
        return this;
    }

    @Override
    public SuperViewHolder setChecked(int viewId, boolean checked) {
        ((Checkable) getView(viewId)).setChecked(checked);
        return this;
    }

    @Override
    public SuperViewHolder setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    @Override
    public SuperViewHolder setProgress(int viewId, int progress) {
        ((ProgressBar) getView(viewId)).setProgress(progress);
        return this;
    }

    @Override
    public SuperViewHolder setRating(int viewId, float rating) {
        ((RatingBar) getView(viewId)).setRating(rating);
        return this;
    }

    @Override
    public SuperViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    @Override
    public SuperViewHolder setTag(int viewId, int key, Object tag) {
        // Android requires key to be a resource id here; other keys throw
        // IllegalArgumentException.
        getView(viewId).setTag(key, tag);
        return this;
    }

    @Override
    public SuperViewHolder setAlpha(int viewId, float value) {
        getView(viewId).setAlpha(value);
        return this;
    }

    @Override
    public SuperViewHolder setMovementMethod(int viewId, MovementMethod method) {
        ((TextView) getView(viewId)).setMovementMethod(method);
        return this;
    }

    @Override
    public SuperViewHolder setAdapter(int viewId, RecyclerView.Adapter adapter) {
        ((RecyclerView) getView(viewId)).setAdapter(adapter);
        return this;
    }

    @Override
    public SuperViewHolder setAdapter(int viewId, Adapter adapter) {
        ((AdapterView<Adapter>) getView(viewId)).setAdapter(adapter);
        return this;
    }

    @Override
    public SuperViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        // This replaces any click listener already set on that child.
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    @Override
    public SuperViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    @Override
    public SuperViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        getView(viewId).setOnTouchListener(listener);
        return this;
    }

    @Override
    public SuperViewHolder setColorFilter(int viewId, int color) {
        ((ImageView) getView(viewId)).setColorFilter(color);
        return this;
    }

    @Override
    public SuperViewHolder setColorFilter(int viewId, ColorFilter filter) {
        ((ImageView) getView(viewId)).setColorFilter(filter);
        return this;
    }
}
