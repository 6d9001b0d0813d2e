/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * one place a POI search found.
 */
package com.amap.api.services.core;

public class PoiItem {

    private final LatLonPoint mPoint;
    private final String mTitle;
    private final String mSnippet;
    private String mProvinceName, mCityName, mAdName, mAdCode;

    public PoiItem(LatLonPoint point, String title, String snippet) {
        mPoint = point;
        mTitle = title;
        mSnippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return mPoint;
    }

    public String getTitle() {
        return mTitle;
    }

    /** The street address. */
    public String getSnippet() {
        return mSnippet;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public void setProvinceName(String provinceName) {
        mProvinceName = provinceName;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    /** The district. */
    public String getAdName() {
        return mAdName;
    }

    public void setAdName(String adName) {
        mAdName = adName;
    }

    public String getAdCode() {
        return mAdCode;
    }

    public void setAdCode(String adCode) {
        mAdCode = adCode;
    }
}
