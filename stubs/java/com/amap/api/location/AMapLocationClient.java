/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * the device's position is the one the system properties amap.location.lat and amap.location.lng
 * give (default: the first place of the place file, core.PlaceFile), its address that of the nearest
 * place of that file (none beyond its cities' reach). Fixes reach the listener on the main thread:
 * once, or every interval until stopped.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceFile;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AMapLocationClient {

    /** A street address split into road and house number ("建国门外大街" + "1号"). */
    private static final Pattern STREET = Pattern.compile("(.*?)(\\d+号)?");

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;

    private final Runnable mFix = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = getLastKnownLocation();
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
            if (!mOption.isOnceLocation()) {
                mHandler.postDelayed(this, mOption.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        mHandler.removeCallbacks(mFix);
        mHandler.post(mFix);
    }

    public void stopLocation() {
        mHandler.removeCallbacks(mFix);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    public AMapLocation getLastKnownLocation() {
        PlaceFile.Place first = PlaceFile.places().get(0);
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.location.lat", String.valueOf(first.lat))));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.location.lng", String.valueOf(first.lng))));
        location.setTime(System.currentTimeMillis());
        PlaceFile.Place place = PlaceFile.nearest(location.getLatitude(), location.getLongitude());
        if (mOption.isNeedAddress() && place != null) {
            location.setAddress(place.formatAddress());
            location.setProvince(place.province);
            location.setCity(place.city);
            location.setDistrict(place.district);
            location.setAdCode(place.adcode);
            Matcher street = STREET.matcher(place.address);
            street.matches();
            location.setRoad(street.group(1));
            location.setStreetNum(street.group(2) == null ? "" : street.group(2));
        }
        return location;
    }
}
