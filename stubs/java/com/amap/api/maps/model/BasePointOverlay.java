/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * what Marker and MovingPointOverlay share.
 */
package com.amap.api.maps.model;

public abstract class BasePointOverlay {

    public abstract LatLng getPosition();

    public abstract void setPosition(LatLng position);

    public abstract void setRotateAngle(float angle);

    public abstract void showInfoWindow();

    public abstract void setObject(Object object);

    public abstract Object getObject();

    public abstract void remove();
}
