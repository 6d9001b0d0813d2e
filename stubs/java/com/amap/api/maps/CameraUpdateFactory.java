/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * the camera moves the app asks for.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20;

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map) {
                return position;
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map) {
                CameraPosition now = map.getCameraPosition();
                return new CameraPosition(target, zoom, now.tilt, now.bearing);
            }
        };
    }

    /** Fits the bounds into the view less the paddings (left, right, top, bottom, in pixels). */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int left, final int right, final int top, final int bottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map) {
                CameraPosition now = map.getCameraPosition();
                int w = map.width(), h = map.height();
                double x1 = x(bounds.southwest.longitude), x2 = x(bounds.northeast.longitude);
                double y1 = y(bounds.northeast.latitude), y2 = y(bounds.southwest.latitude);
                float zoom = now.zoom;
                if (w > left + right && h > top + bottom) {
                    double scale = Math.min((w - left - right) / (x2 - x1), (h - top - bottom) / (y2 - y1));
                    zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(scale / 256) / Math.log(2)));
                }
                // the target sits at the map's centre point; the bounds' centre goes to the padded rect's centre
                double world = world(zoom);
                double cx = (x1 + x2) / 2 - (left + (w - left - right) / 2.0 - map.centerX()) / world;
                double cy = (y1 + y2) / 2 - (top + (h - top - bottom) / 2.0 - map.centerY()) / world;
                return new CameraPosition(new LatLng(lat(cy), lng(cx)), zoom, now.tilt, now.bearing);
            }
        };
    }
}
