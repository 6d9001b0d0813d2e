/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * how the location client locates.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private boolean mOnceLocation;
    private boolean mNeedAddress = true;
    private long mInterval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this; // every mode gives the set position
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        return this; // the set position is always the latest
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        return this; // nothing is cached
    }

    public AMapLocationClientOption setSensorEnable(boolean enable) {
        return this; // no sensors here
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return mNeedAddress;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    /** Milliseconds between fixes when not locating once. */
    public AMapLocationClientOption setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    public long getInterval() {
        return mInterval;
    }
}
