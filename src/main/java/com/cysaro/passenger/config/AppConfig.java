/*
 * Static app-wide defaults: fallback map centre, share app id, and the car types for the home
 * tabs.
 */
package com.cysaro.passenger.config;

import com.amap.api.maps.model.LatLng;

public class AppConfig {
    /** 无法定位时的默认地图中心 **/
    public static final LatLng DEFAULT_LATLNG = new LatLng(39.908692, 116.397477);
    /** 分享链接中的 appid **/
    public static final String SHARE_APPID = "passenger";
    /** 首页展示的车型页签 **/
    public static CarType[] sHomeTabCarTypes = {CarType.SPECIAL};
    /** 首页默认车型 **/
    public static CarType sHomeDefTabCarType = CarType.SPECIAL;
}
