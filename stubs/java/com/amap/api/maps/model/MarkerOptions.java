/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * what a new marker looks like and where it stands.
 */
package com.amap.api.maps.model;

public final class MarkerOptions {

    BitmapDescriptor mIcon;
    LatLng mPosition;
    float mAnchorU = 0.5f, mAnchorV = 1f;

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this; // nothing drags a marker here
    }

    public MarkerOptions anchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
        return this;
    }
}
