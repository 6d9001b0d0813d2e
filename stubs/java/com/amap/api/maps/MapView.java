/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * the map view is a plain view that draws no tiles, only its AMap's lines, marker icons and the open
 * info window over a flat background.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

public class MapView extends FrameLayout {

    private final AMap mMap = new AMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only the layout-inflation constructor exists here; the real MapView can also be built in
     * code from a context alone.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFEAF0E4);
    }

    public AMap getMap() {
        return mMap;
    }

    // No renderer and no saved state: the lifecycle calls only stop pending camera reports at the end.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        mMap.onDestroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.STROKE);
        for (Polyline line : mMap.mPolylines) {
            Path path = new Path();
            for (LatLng point : line.getPoints()) {
                float[] p = mMap.toScreen(point);
                if (path.isEmpty()) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            mPaint.setColor(line.getColor());
            mPaint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, mPaint);
        }
        for (Marker marker : mMap.mMarkers) {
            Bitmap icon = marker.getIcons().isEmpty() || marker.getPosition() == null ? null : marker.getIcons().get(0).getBitmap(getContext());
            if (icon == null) {
                continue;
            }
            float[] p = mMap.toScreen(marker.getPosition());
            float top = p[1] - marker.getAnchorV() * icon.getHeight();
            canvas.save();
            canvas.rotate(-marker.getRotateAngle(), p[0], p[1]);
            canvas.drawBitmap(icon, p[0] - marker.getAnchorU() * icon.getWidth(), top, null);
            canvas.restore();
            View window = mMap.mInfoWindow;
            if (marker == mMap.mInfoWindowMarker && window != null) {
                int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                window.measure(unspecified, unspecified);
                window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
                canvas.save();
                canvas.translate(p[0] - window.getMeasuredWidth() / 2f, top - window.getMeasuredHeight());
                window.draw(canvas);
                canvas.restore();
            }
        }
    }
}
