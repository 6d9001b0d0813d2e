/*
 * Callback for an item click, given its position, the clicked view and the bound item.
 */
package com.cysaro.adapter;

import android.view.View;

public interface OnClickListener<T> {
    void onClick(int position, View v, T bean);
}
