/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * a marker icon, kept as a bitmap or as a resource drawn by MapView.
 */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {

    private Bitmap mBitmap;
    private final int mResId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        mBitmap = bitmap;
        mResId = resId;
    }

    public Bitmap getBitmap(Context context) {
        if (mBitmap == null && mResId != 0) {
            mBitmap = BitmapFactory.decodeResource(context.getResources(), mResId);
        }
        return mBitmap;
    }
}
