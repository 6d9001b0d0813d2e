/*
 * Callback for an item long click, given position, view and bound item; it returns a boolean.
 */
package com.cysaro.adapter;

import android.view.View;

public interface OnLongClickListener<T> {
    boolean onLongClick(int position, View v, T bean);
}
