/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * a line drawn on the map.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

public class Polyline {

    private final AMap mMap;
    private final PolylineOptions mOptions;

    public Polyline(AMap map, PolylineOptions options) {
        mMap = map;
        mOptions = options;
    }

    public List<LatLng> getPoints() {
        return mOptions.mPoints;
    }

    public int getColor() {
        return mOptions.mColor;
    }

    public float getWidth() {
        return mOptions.mWidth;
    }

    public void remove() {
        mMap.removePolyline(this);
    }
}
