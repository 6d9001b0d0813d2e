/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * moves a marker along a list of points over a total duration, one point per step on the main thread.
 */
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {

    private final BasePointOverlay mMarker;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<LatLng> mPoints = new ArrayList<>();
    private int mTotalDuration = 10;
    private int mIndex;

    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            mMarker.setPosition(mPoints.get(mIndex));
            if (++mIndex < mPoints.size()) {
                mHandler.postDelayed(this, mTotalDuration * 1000L / (mPoints.size() - 1));
            }
        }
    };

    public MovingPointOverlay(AMap map, BasePointOverlay marker) {
        mMarker = marker;
    }

    /** The marker goes to the first point at once. */
    public void setPoints(List<LatLng> points) {
        mHandler.removeCallbacks(mStep);
        mPoints = new ArrayList<>(points);
        if (!mPoints.isEmpty()) {
            mMarker.setPosition(mPoints.get(0));
        }
    }

    public void setRotate(float angle) {
        mMarker.setRotateAngle(angle);
    }

    /** Seconds from the first point to the last. */
    public void setTotalDuration(int seconds) {
        mTotalDuration = seconds;
    }

    public void startSmoothMove() {
        mHandler.removeCallbacks(mStep);
        if (!mPoints.isEmpty()) {
            mIndex = 0;
            mStep.run();
        }
    }

    public BasePointOverlay getObject() {
        return mMarker;
    }

    public void destroy() {
        mHandler.removeCallbacks(mStep);
        mMarker.remove();
    }
}
