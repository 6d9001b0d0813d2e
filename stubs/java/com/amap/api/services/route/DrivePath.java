/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * one driving path: length in metres, duration in seconds, steps.
 */
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {

    private final float mDistance;
    private final long mDuration;
    private final List<DriveStep> mSteps;

    DrivePath(float distance, long duration, List<DriveStep> steps) {
        mDistance = distance;
        mDuration = duration;
        mSteps = steps;
    }

    public float getDistance() {
        return mDistance;
    }

    public long getDuration() {
        return mDuration;
    }

    public List<DriveStep> getSteps() {
        return mSteps;
    }
}
