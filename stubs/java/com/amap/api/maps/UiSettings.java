/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * the map's gesture and control switches; no gesture or control reaches this map, so they change nothing.
 */
package com.amap.api.maps;

public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setZoomInByScreenCenter(boolean enabled) {
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }
}
