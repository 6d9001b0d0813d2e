/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * a reverse-geocoding request: point, search radius in metres, coordinate system.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint mPoint;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        mPoint = point; // every point is taken as AMap's system; the radius bounds roads and POIs, which the place file has not
    }

    public LatLonPoint getPoint() {
        return mPoint;
    }
}
