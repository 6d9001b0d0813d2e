/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * hears each fix of the location client.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
