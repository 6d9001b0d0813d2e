/*
 * Wraps the AMap location and search SDK behind AMapSource. It turns callback-based location
 * fixes, keyword POI searches, reverse geocoding and drive-route planning into RxJava Observables
 * that emit one value and complete, or emit an error. getMyLocation and getLastLocation share one
 * lazily created AMapLocationClient. finishLocateClient stops, destroys and clears that client, so
 * the next call builds a fresh one. Every successful fix with a non-empty area code stores that
 * code in the injected SP store under KEY_AD_CODE. A car bitmap is also kept here so that other
 * code can set it and read it back.
 */
package com.cysaro.passenger.data.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.socks.library.KLog;
import com.cysaro.passenger.R;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.util.AddressUtil;
import com.cysaro.utils.SP;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

/**
 * As a singleton, one instance per component is shared, and so are its location client and car
 * bitmap.
 */
@Singleton
public class AMapManager implements AMapSource {

    /**
     * Preference key under which getMyLocation saves the area code of the latest successful fix.
     */
    public static final String KEY_AD_CODE = "AD_CODE";

    private final Context mContext;
    /**
     * Set lazily by getMyLocation or getLastLocation and reset to null by finishLocateClient. Each
     * of those methods applies its own options to this client, so the options of the most recent
     * caller stay in effect.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Filled by the members injector after the constructor has run, so it is still null during
     * construction; getMyLocation checks it before writing.
     */
    @Inject
    SP mSP;

    private Bitmap mBitmap = null;//车辆的自定义图标

    @Inject
    public AMapManager(Context context) {
        this.mContext = context;
    }

    @Override
    public Observable<AMapLocation> getMyLocation() {
        // Nothing runs until subscription. Each subscribe sets up the shared client for a single
        // high-accuracy fix and starts it. The result is one location followed by completion, or
        // an error if the client cannot be created, the fix fails or reverse geocoding fails.
        return Observable.create(new Observable.OnSubscribe<AMapLocation>() {
            @Override
            public void call(final Subscriber subscriber) {
                // An existing client is reused. Only a missing client is created here, and a
                // creation failure ends this subscription with that exception.
                if (mLocationClient == null) {
                    try {
                        mLocationClient = new AMapLocationClient(mContext);
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                        return;
                    }
                }
                // Each subscription builds a new option object, which replaces any options
                // getLastLocation left on the shared client.
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                //设置定位模式为高精度模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //获取最近一次精度最高的定位结果
                mLocationOption.setOnceLocationLatest(true);
                //返回地址信息
                mLocationOption.setNeedAddress(true);
                //不使用缓存定位
                mLocationOption.setLocationCacheEnable(false);
                //开启设备传感器
                mLocationOption.setSensorEnable(true);
                //单次定位
                mLocationOption.setOnceLocation(true);
                //设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation();

                //声明定位回调监听器
                AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // A null location is ignored, so this subscription then neither emits a
                        // value nor completes.
                        if (aMapLocation != null) {
                            // Error code 0 marks a successful fix. Any other code goes to the log
                            // below and ends in an error with the fix's error info.
                            if (aMapLocation.getErrorCode() == 0) {
                                // The area code is saved only when it is non-empty and SP has
                                // already been injected; otherwise the stored value is left
                                // unchanged.
                                String adCode = aMapLocation.getAdCode();
                                if (!TextUtils.isEmpty(adCode)) {
                                    if (mSP != null) {
                                        mSP.putString(KEY_AD_CODE, adCode);
                                    }
                                }
                                Log.e("定位数据", aMapLocation.toString());
                                // A fix that already carries an address is emitted as it is. A
                                // null or empty address takes the reverse-geocoding branch, which
                                // fills the missing fields before emitting.
                                if (aMapLocation.getAddress() != null && !"".equals(aMapLocation.getAddress())) {
                                    subscriber.onNext(aMapLocation);
                                    subscriber.onCompleted();
                                } else if (aMapLocation.getAddress() == null || "".equals(aMapLocation.getAddress())) {
                                    //定位结果没有地址时，通过逆地理编码补全
                                    GeocodeSearch geocoderSearch = null;
                                    // If constructing the search throws, the exception is only
                                    // printed and geocoderSearch stays null.
                                    try {
                                        geocoderSearch = new GeocodeSearch(mContext);
                                    } catch (AMapException e) {
                                        e.printStackTrace();
                                    }
                                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude())
                                            , 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示坐标系类型
                                    geocoderSearch.getFromLocationAsyn(query);
                                    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                        @Override
                                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                                            // 1000 is the AMap search success code. Any other code
                                            // is logged and becomes a geocode_search_error error.
                                            if (rCode == 1000) {
                                                // Success also needs a result with an address and a
                                                // non-empty city. Without them the subscriber gets a
                                                // geocode_search_empty error.
                                                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getCity())) {
                                                    RegeocodeAddress regeocodeAddress = regeocodeResult
                                                            .getRegeocodeAddress();
                                                    // These fields are copied onto the original fix
                                                    // object, so the emitted location carries the
                                                    // geocoded address. The area code saved to SP
                                                    // earlier in this callback came from the fix and is
                                                    // not updated here.
                                                    aMapLocation.setAddress(regeocodeAddress.getFormatAddress());
                                                    aMapLocation.setAdCode(regeocodeAddress.getAdCode());
                                                    aMapLocation.setCity(regeocodeAddress.getCity());
                                                    aMapLocation.setProvince(regeocodeAddress.getProvince());
                                                    aMapLocation.setDistrict(regeocodeAddress.getDistrict());
                                                    subscriber.onNext(aMapLocation);
                                                    subscriber.onCompleted();
                                                } else {
                                                    KLog.e("AMapManager#onRegeocodeSearched(): 未解析到地址信息");
                                                    subscriber.onError(new Throwable(mContext.getString(R.string.geocode_search_empty)));
                                                }
                                            } else {
                                                KLog.e("AMapManager#onRegeocodeSearched(): " + rCode);
                                                subscriber.onError(new Throwable(mContext.getString(R.string.geocode_search_error)));
                                            }
                                        }

                                        @Override
                                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                                        }
                                    });
                                }
                            } else {
                                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                                Log.e("AmapError", "location Error, ErrCode:"
                                        + aMapLocation.getErrorCode() + ", errInfo:"
                                        + aMapLocation.getErrorInfo());
                                // The error message is the SDK's own error text for the failed
                                // fix.
                                subscriber.onError(new Throwable(aMapLocation.getErrorInfo()));
                            }
                        }
                    }
                };
                //设置定位监听
                mLocationClient.setLocationListener(mAMapLocationListener);
            }
        });
    }

    @Override
    public void finishLocateClient() {
        // The client is stopped before it is destroyed. The field is cleared in every case, so a
        // later getMyLocation or getLastLocation creates a new client.
        if (mLocationClient != null) {
            //停止定位
            mLocationClient.stopLocation();
            //销毁定位客户端。
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public String getAdCode() {
        // Going through getLastLocation means this call may create the client and reset its
        // options. The result is null whenever getLastLocation returns null.
        AMapLocation aMapLocation = getLastLocation();
        if (aMapLocation == null) {
            return null;
        }
        return aMapLocation.getAdCode();
    }

    @Override
    public AMapLocation getLastLocation() {
        // Unlike getMyLocation, a client creation failure here is printed and reported as a null
        // return rather than as an error.
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        // These options, with a 5000 ms interval and no single-fix flag, replace whatever
        // getMyLocation last set on the shared client.
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        clientOption.setInterval(5000);
        //开启设备传感器
        clientOption.setSensorEnable(true);
        //设置定位参数
        mLocationClient.setLocationOption(clientOption);
        // Reads the SDK's cached last location; no new fix is requested here.
        return mLocationClient.getLastKnownLocation();
    }

    /**
     * POI搜索
     *
     * @param keyWord 关键字
     * @param city    搜索城市
     */
    @Override
    public Observable<List<AddressEntity>> search(final String keyWord, final String city) {
        // Each subscription sends a fresh query for the first page of at most 10 POIs, limited to
        // the given city.
        return Observable.create(new Observable.OnSubscribe<List<AddressEntity>>() {
            @Override
            public void call(final Subscriber subscriber) {
                // 构造查询条件
                PoiSearch.Query query = new PoiSearch.Query(keyWord, null, city);
                // keyWord 表示搜索字符串，city 表示搜索城市
                // 设置每页最多返回多少条poiit item
                query.setPageSize(10);
                // 设置查询页码
                query.setPageNum(1);
                // 设置查询是否只返回当前城市的地址
                query.setCityLimit(true);
                PoiSearch poiSearch = null;
                // A construction failure is only printed, and poiSearch then stays null.
                try {
                    poiSearch = new PoiSearch(mContext, query);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int rCode) {
                        // On success, each POI is converted with AddressUtil.getAddressEntity in
                        // the order the SDK returned them, and the list is emitted once, followed
                        // by completion. Any other code ends in a search_address_error error.
                        if (rCode == 1000) {
                            List<PoiItem> poiItemList = poiResult.getPois();
                            List<AddressEntity> entityList = new ArrayList<>();
                            for (PoiItem item : poiItemList) {
                                AddressEntity entity = AddressUtil
                                        .getAddressEntity(item);
                                entityList.add(entity);
                            }
                            subscriber.onNext(entityList);
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new Throwable(mContext.getResources().getString(R.string.search_address_error))); //抛出异常和提示
                        }
                    }

                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {

                    }
                });
                // 发起查询
                poiSearch.searchPOIAsyn();
            }
        });
    }

    /**
     * 通过经纬度进行反地理编码
     *
     * @param latLng 经纬度坐标
     */
    @Override
    public Observable<AddressEntity> geocodeSearch(final LatLng latLng) {
        // Each subscription creates its own GeocodeSearch and queries within 200 m of the point in
        // the AMap coordinate system.
        return Observable.create(new Observable.OnSubscribe<AddressEntity>() {
            @Override
            public void call(final Subscriber subscriber) {
                GeocodeSearch geocodeSearch = null;
                // A construction failure is only printed, and geocodeSearch then stays null.
                try {
                    geocodeSearch = new GeocodeSearch(mContext);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude)
                        , 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示坐标系类型
                geocodeSearch.getFromLocationAsyn(query);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                        // Uses the same rules as the reverse geocoding in getMyLocation: code 1000
                        // plus a non-empty city emits a result, and every other case ends in one
                        // of the two geocode errors.
                        if (rCode == 1000) {
                            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getCity())) {
                                AddressEntity entity = new AddressEntity();
                                // 去掉省、市、区（地址较长时再去掉乡镇）作为地址标题
                                String str = regeocodeResult.getRegeocodeAddress().getFormatAddress().replaceFirst(regeocodeResult.getRegeocodeAddress().getProvince(), "");
                                str = str.replaceFirst(regeocodeResult.getRegeocodeAddress().getCity(), "");
                                str = str.replaceFirst(regeocodeResult.getRegeocodeAddress().getDistrict(), "");
                                // Only a remainder longer than 9 characters also loses the
                                // township name.
                                if (str.length() > 9) {
                                    str = str.replaceFirst(regeocodeResult.getRegeocodeAddress().getTownship(), "");
                                }
                                entity.setAddressTitle(str);
                                // The full formatted address is kept separately from the shortened
                                // title.
                                entity.setAddress(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                                entity.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                                entity.setCity(regeocodeResult.getRegeocodeAddress().getCity());
                                entity.setProvince(regeocodeResult.getRegeocodeAddress().getProvince());
                                entity.setDistrict(regeocodeResult.getRegeocodeAddress().getDistrict());
                                // The coordinates come from the requested point, not from the
                                // geocoding result.
                                entity.setLat(latLng.latitude);
                                entity.setLng(latLng.longitude);
                                subscriber.onNext(entity);
                                subscriber.onCompleted();
                            } else {
                                KLog.e("AMapManager#onRegeocodeSearched(): 未解析到地址信息");
                                subscriber.onError(new Throwable(mContext.getString(R.string.geocode_search_empty)));
                            }
                        } else {
                            KLog.e("AMapManager#onRegeocodeSearched(): " + rCode);
                            subscriber.onError(new Throwable(mContext.getString(R.string.geocode_search_error)));
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
            }
        });
    }

    @Override
    public Observable<DriveRouteResult> routeSearch(final LatLonPoint start, final LatLonPoint end) {
        // Each subscription plans one driving route between the two points using mode 0, with no
        // waypoints, no avoided areas and an empty avoided road.
        return Observable.create(new Observable.OnSubscribe<DriveRouteResult>() {
            @Override
            public void call(final Subscriber subscriber) {
                RouteSearch routeSearch = null;
                try {
                    // A construction failure is only printed, and routeSearch then stays null.
                    routeSearch = new RouteSearch(mContext);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
                // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
                routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
                routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
                        // A route is emitted only for code 1000 with at least one path. An empty
                        // or missing path list gives a "no data" error. By their messages, code 27
                        // is reported as a network failure and code 32 as an invalid key, and any
                        // other code is reported as unknown with the code appended.
                        if (rCode == 1000) { // 驾车
                            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                                subscriber.onNext(result);
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(new Throwable("对不起，没有搜索到相关数据！"));
                            }
                        } else if (rCode == 27) {
                            subscriber.onError(new Throwable("搜索失败,请检查网络连接！"));
                        } else if (rCode == 32) {
                            subscriber.onError(new Throwable("Key 验证无效！"));
                        } else {
                            subscriber.onError(new Throwable("未知错误，请稍后重试！错误码为" + rCode));
                        }
                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                    }
                });
            }
        });
    }

    /**
     * Stores the bitmap reference as given, without copying it. getCarImage returns this
     * reference, or null until it has been set.
     */
    @Override
    public void setCarImage(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @Override
    public Bitmap getCarImage() {
        return mBitmap;
    }

}
