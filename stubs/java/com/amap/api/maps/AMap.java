/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * the map object behind a MapView. It keeps the camera, markers, lines, the info-window adapter and
 * the camera listener; a camera move takes effect at once and the listener hears of it on the main
 * thread, as AMap reports a finished animation.
 */
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    final List<Marker> mMarkers = new ArrayList<>();
    final List<Polyline> mPolylines = new ArrayList<>();
    Marker mInfoWindowMarker;
    View mInfoWindow;
    private InfoWindowAdapter mInfoWindowAdapter;
    private OnCameraChangeListener mCameraChangeListener;
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private int mCenterX = -1, mCenterY = -1;

    AMap(MapView view) {
        mView = view;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    /**
     * Each listener method fires once with the final position; the real map calls onCameraChange
     * repeatedly while the camera moves.
     */
    public void animateCamera(CameraUpdate update) {
        final CameraPosition position = update.apply(this);
        mCamera = position;
        invalidate();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCameraChangeListener != null) {
                    mCameraChangeListener.onCameraChange(position);
                    mCameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    /** Puts the camera's target at this screen point instead of the view's middle. */
    public void setPointToCenter(int x, int y) {
        mCenterX = x;
        mCenterY = y;
        invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        mPolylines.add(polyline);
        invalidate();
        return polyline;
    }

    // What Marker and Polyline call back into (the SDK keeps these internal).

    public void showInfoWindow(Marker marker) {
        View view = null;
        if (mInfoWindowAdapter != null) {
            view = mInfoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = mInfoWindowAdapter.getInfoContents(marker);
            }
        }
        // With no adapter, or an adapter giving null from both methods, no window shows here; the
        // real map then draws its default window with the marker's title and snippet.
        mInfoWindowMarker = view == null ? null : marker;
        mInfoWindow = view;
        invalidate();
    }

    public void hideInfoWindow(Marker marker) {
        if (mInfoWindowMarker == marker) {
            mInfoWindowMarker = null;
            mInfoWindow = null;
            invalidate();
        }
    }

    public boolean isInfoWindowShown(Marker marker) {
        return mInfoWindowMarker == marker;
    }

    public void removeMarker(Marker marker) {
        hideInfoWindow(marker);
        mMarkers.remove(marker);
        invalidate();
    }

    public void removePolyline(Polyline polyline) {
        mPolylines.remove(polyline);
        invalidate();
    }

    public void invalidate() {
        mView.postInvalidate();
    }

    int width() {
        return mView.getWidth();
    }

    int height() {
        return mView.getHeight();
    }

    float centerX() {
        return mCenterX >= 0 ? mCenterX : mView.getWidth() / 2f;
    }

    float centerY() {
        return mCenterY >= 0 ? mCenterY : mView.getHeight() / 2f;
    }

    /** Screen x, y of a point under the current camera. */
    float[] toScreen(LatLng point) {
        double world = CameraUpdate.world(mCamera.zoom);
        return new float[]{
                (float) (centerX() + (CameraUpdate.x(point.longitude) - CameraUpdate.x(mCamera.target.longitude)) * world),
                (float) (centerY() + (CameraUpdate.y(point.latitude) - CameraUpdate.y(mCamera.target.latitude)) * world)};
    }

    void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
