/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * reverse geocoding answers with the nearest place of the place file (core.PlaceFile); a point out of
 * its cities' reach gets an empty address with the success code, as AMap answers for such a point. The
 * listener hears on the main thread.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceFile;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PlaceFile.Place place = PlaceFile.nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude());
                if (mListener != null) {
                    mListener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(place)), 1000);
                }
            }
        });
    }
}
