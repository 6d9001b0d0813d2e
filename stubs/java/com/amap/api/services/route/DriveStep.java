/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * one step of a driving path: its line and its traffic segments.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep {

    private final List<LatLonPoint> mPolyline;
    private final List<TMC> mTMCs;

    DriveStep(List<LatLonPoint> polyline, List<TMC> tmcs) {
        mPolyline = polyline;
        mTMCs = tmcs;
    }

    public List<LatLonPoint> getPolyline() {
        return mPolyline;
    }

    public List<TMC> getTMCs() {
        return mTMCs;
    }
}
