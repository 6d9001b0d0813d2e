/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * keyword search over the place file (core.PlaceFile): a place matches when its name or street address
 * contains the keyword, and, with the city limit on, lies in the query's city; results come a page at a
 * time (pages from 1). No match is the success code with an empty list; a query with neither keyword
 * nor category is AMap's invalid-parameter code 1901. The listener hears on the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceFile;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String mKeyword;
        private final String mCategory;
        private final String mCity;
        private int mPageSize = 20;
        private int mPageNum = 1;
        private boolean mCityLimit;

        public Query(String keyword, String category, String city) {
            mKeyword = keyword;
            mCategory = category;
            mCity = city;
        }

        public void setPageSize(int pageSize) {
            mPageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            mPageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            mCityLimit = cityLimit;
        }
    }

    private final Query mQuery;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) throws AMapException {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener == null) {
                    return;
                }
                if (TextUtils.isEmpty(mQuery.mKeyword) && TextUtils.isEmpty(mQuery.mCategory)) {
                    mListener.onPoiSearched(null, 1901);
                    return;
                }
                String keyword = mQuery.mKeyword == null ? "" : mQuery.mKeyword;
                ArrayList<PoiItem> pois = new ArrayList<>();
                int skip = (mQuery.mPageNum - 1) * mQuery.mPageSize;
                for (PlaceFile.Place place : PlaceFile.places()) {
                    if ((place.name.contains(keyword) || place.address.contains(keyword))
                            && (!mQuery.mCityLimit || place.inCity(mQuery.mCity))
                            && skip-- <= 0 && pois.size() < mQuery.mPageSize) {
                        PoiItem item = new PoiItem(new LatLonPoint(place.lat, place.lng), place.name, place.address);
                        item.setProvinceName(place.province);
                        item.setCityName(place.city);
                        item.setAdName(place.district);
                        item.setAdCode(place.adcode);
                        pois.add(item);
                    }
                }
                mListener.onPoiSearched(new PoiResult(pois), 1000);
            }
        });
    }
}
