/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * the address of a point; all texts empty where no place is near.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PlaceFile;

public class RegeocodeAddress {

    private final String mFormatAddress, mProvince, mCity, mDistrict, mTownship, mAdCode;

    RegeocodeAddress(PlaceFile.Place place) {
        mFormatAddress = place == null ? "" : place.formatAddress();
        mProvince = place == null ? "" : place.province;
        mCity = place == null ? "" : place.city;
        mDistrict = place == null ? "" : place.district;
        mTownship = place == null ? "" : place.township;
        mAdCode = place == null ? "" : place.adcode;
    }

    public String getFormatAddress() {
        return mFormatAddress;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getTownship() {
        return mTownship;
    }

    public String getAdCode() {
        return mAdCode;
    }
}
