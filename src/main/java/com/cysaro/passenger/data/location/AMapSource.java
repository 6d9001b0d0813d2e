package com.cysaro.passenger.data.location;

import android.graphics.Bitmap;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.cysaro.passenger.data.entity.AddressEntity;

import java.util.List;

import rx.Observable;

/**
 * Location and map-service operations. In AMapManager, every Observable starts its work only on
 * subscribe, and getAdCode() and getLastLocation() may return null.
 */
public interface AMapSource {
    /**
     * 获取定位结果
     */
    Observable<AMapLocation> getMyLocation();

    /**
     * 结束定位（释放内存）
     */
    void finishLocateClient();

    /**
     * 获取定位的城市编码，可能为 null
     */
    String getAdCode();

    /**
     * 获取最近一次定位结果
     *
     * @return 最近一次定位结果
     */
    AMapLocation getLastLocation();

    /**
     * POI搜索
     *
     * @param keyWord 关键字
     * @param city    搜索城市
     */
    Observable<List<AddressEntity>> search(String keyWord, String city);

    /**
     * 通过经纬度进行反地理编码
     *
     * @param latLng 经纬度坐标
     */
    Observable<AddressEntity> geocodeSearch(LatLng latLng);

    /**
     * 驾车路线规划
     *
     * @param start 开始坐标
     * @param end   结束坐标
     */
    Observable<DriveRouteResult> routeSearch(LatLonPoint start, LatLonPoint end);

    /**
     * 设置车的图标
     *
     * @param bitmap 车的图标
     */
    void setCarImage(Bitmap bitmap);

    /**
     * 获得车的图标
     */
    Bitmap getCarImage();
}
