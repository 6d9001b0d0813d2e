/*
 * Callback for a touch on an item, given position, view, bound item and the MotionEvent; it
 * returns a boolean.
 */
package com.cysaro.adapter;

import android.view.MotionEvent;
import android.view.View;

public interface OnTouchListener<T> {
    boolean onTouch(int position, View v, T data, MotionEvent event);
}
