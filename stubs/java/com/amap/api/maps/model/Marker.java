/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * a point on the map with icons, an object of the caller's and an info window from the map's adapter.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.ArrayList;

public class Marker extends BasePointOverlay {

    private final AMap mMap;
    private final ArrayList<BitmapDescriptor> mIcons = new ArrayList<>();
    private final float mAnchorU, mAnchorV;
    private LatLng mPosition;
    private float mRotateAngle;
    private Object mObject;
    private boolean mInfoWindowEnable = true;

    public Marker(AMap map, MarkerOptions options) {
        mMap = map;
        // Without an icon in the options this marker has none, and MapView skips it; the real SDK
        // shows its default pin instead.
        if (options.mIcon != null) {
            mIcons.add(options.mIcon);
        }
        mPosition = options.mPosition;
        mAnchorU = options.mAnchorU;
        mAnchorV = options.mAnchorV;
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return mIcons;
    }

    public float getAnchorU() {
        return mAnchorU;
    }

    public float getAnchorV() {
        return mAnchorV;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public void setPosition(LatLng position) {
        mPosition = position;
        mMap.invalidate();
    }

    public float getRotateAngle() {
        return mRotateAngle;
    }

    @Override
    public void setRotateAngle(float angle) {
        mRotateAngle = angle;
        mMap.invalidate();
    }

    @Override
    public Object getObject() {
        return mObject;
    }

    @Override
    public void setObject(Object object) {
        mObject = object;
    }

    public void setClickable(boolean clickable) {
        // nothing taps this map
    }

    public void setInfoWindowEnable(boolean enable) {
        mInfoWindowEnable = enable;
        if (!enable) {
            hideInfoWindow();
        }
    }

    @Override
    public void showInfoWindow() {
        if (mInfoWindowEnable) {
            mMap.showInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        mMap.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return mMap.isInfoWindowShown(this);
    }

    @Override
    public void remove() {
        mMap.removeMarker(this);
    }
}
