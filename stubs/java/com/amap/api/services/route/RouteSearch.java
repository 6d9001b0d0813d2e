/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * a driving route is the straight line between the two points: its length in metres on the sphere and
 * its duration in seconds at a set speed, as one step with one traffic segment. The listener hears on
 * the main thread with AMap's success code 1000.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {

    /** Town driving speed of the stand-in, metres per second (30 km/h). */
    private static final float SPEED = 30 / 3.6f;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint mFrom;
        private final LatLonPoint mTo;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            mFrom = from;
            mTo = to;
        }

        public LatLonPoint getFrom() {
            return mFrom;
        }

        public LatLonPoint getTo() {
            return mTo;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo mFromAndTo;

        /** Mode, waypoints, avoided areas and road change nothing on a straight line. */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            mFromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return mFromAndTo;
        }
    }

    private OnRouteSearchListener mListener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        mListener = listener;
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LatLonPoint from = query.getFromAndTo().getFrom(), to = query.getFromAndTo().getTo();
                float distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                        new LatLng(to.getLatitude(), to.getLongitude()));
                List<LatLonPoint> line = Arrays.asList(from, to);
                DriveStep step = new DriveStep(line, Collections.singletonList(new TMC(line)));
                DrivePath path = new DrivePath(distance, Math.round(distance / SPEED), Collections.singletonList(step));
                if (mListener != null) {
                    mListener.onDriveRouteSearched(new DriveRouteResult(from, to, Collections.singletonList(path)), 1000);
                }
            }
        });
    }
}
