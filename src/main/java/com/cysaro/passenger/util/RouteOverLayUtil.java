/*
 * Builds one polyline in a fixed color and width from a driving path: the start point, then every
 * point of every step's polyline in step order, then the end point. The line appears only when
 * addToMap runs, and removeFromMap takes it off the map.
 */
package com.cysaro.passenger.util;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.List;

/**
 * 在地图上画出驾车路线：起点、各路段的折线点、终点连成一条线
 */
public class RouteOverLayUtil {
    private final AMap mAMap;
    /**
     * The constructor appends every point to this single options object, so it is complete before
     * addToMap hands it to the map.
     */
    private final PolylineOptions mOptions = new PolylineOptions().color(Color.parseColor("#1E88E5")).width(12);
    private Polyline mPolyline;

    public RouteOverLayUtil(AMap aMap, DrivePath path, LatLng start, LatLng end, List<LatLonPoint> throughPoints) {
        mAMap = aMap;
        mOptions.add(start);
        for (DriveStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                mOptions.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        mOptions.add(end);
    }

    public void addToMap() {
        mPolyline = mAMap.addPolyline(mOptions);
    }

    public void removeFromMap() {
        if (mPolyline != null) {
            mPolyline.remove();
            // Clearing the reference makes a second call do nothing.
            mPolyline = null;
        }
    }
}
