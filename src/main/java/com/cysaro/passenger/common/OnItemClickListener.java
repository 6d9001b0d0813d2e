/*
 * Single callback for a chosen position; PrivacyDialog passes 0 or 1.
 */
package com.cysaro.passenger.common;

public interface OnItemClickListener {
    void ItemClick(int position);
}
