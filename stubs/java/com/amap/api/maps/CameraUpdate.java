/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * a camera move, worked out against the map's current camera and view size (Web Mercator, 256 px tiles).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {

    abstract CameraPosition apply(AMap map);

    static double x(double lng) {
        return (lng + 180) / 360;
    }

    static double y(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double lng(double x) {
        return x * 360 - 180;
    }

    static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    /** Width of the whole world in pixels at this zoom. */
    static double world(float zoom) {
        return 256 * Math.pow(2, zoom);
    }
}
