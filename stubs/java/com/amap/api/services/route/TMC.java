/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * one traffic segment of a step and its line.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class TMC {

    private final List<LatLonPoint> mPolyline;

    TMC(List<LatLonPoint> polyline) {
        mPolyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return mPolyline;
    }
}
