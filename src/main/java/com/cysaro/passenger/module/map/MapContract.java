/*
 * Pairs the map screen's View and Presenter interfaces. The View places and removes cars, markers
 * and routes, moves the camera, and shows location, ads and login state on an AMap map. The
 * Presenter receives camera changes and requests for cars, images and route searches. MapModule
 * hands the View to MapPresenter's factory, so presenter work reaches the screen only through
 * these View methods.
 */
package com.cysaro.passenger.module.map;

import android.graphics.Bitmap;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.CarVO;
import com.cysaro.passenger.module.vo.DriverCarVO;
import com.cysaro.passenger.module.vo.LocationVO;
import com.cysaro.view.admanager.AdEntity;

import java.util.List;

/**
 * Package-private, so only classes in the map package can implement or use this contract.
 */
interface MapContract {

    /**
     * Extends IBaseView with this contract's Presenter, which ties each view to the matching
     * presenter type.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * 增加车辆到地图上
         * @param car
         */
        void addCar(CarVO car);

        /**
         * 增加一个标记到地图
         * @param locationVO
         * @param showBubble
         */
        Marker addMarker(LocationVO locationVO, boolean showBubble);

        /**
         * 同时移动多辆车
         * @param cars
         */
        void moveAllCars(List<CarVO> cars);

        /**
         * 移动某辆车
         * @param carVO
         */
        void moveCar(CarVO carVO);

        /**
         * 根据id移除车
         * @param carId
         */
        void removeCar(String carId);

        /**
         * 移除全部车辆
         */
        void removeAllCars();

        /**
         * 根据类型移除地图上指定的Marker
         * @param type
         */
        void removeMarker(LocationVO.LocationVOType type);

        /**
         * 适当调整地图显示范围
         * @param paddingTop
         * @param paddingBottom
         */
        void showSuitableMap(int paddingTop, int paddingBottom);

        void suitableCommon();

        void suitableRent();

        /**
         * Planning and navigation routes are separate, and each has its own removal method:
         * removePlanningRoute and removeNavigationRoute.
         */
        void showPlanningRoute(LocationVO origin, LocationVO dest);

        void showNavigationRoute(LocationVO origin, LocationVO dest);

        /**
         * 显示起点和终点
         * @param origin
         * @param dest
         */
        void showOriginAndDest(LocationVO origin, LocationVO dest);

        /**
         * 显示驾车路线
         * @param result
         */
        void routeShow(DriveRouteResult result);

        /**
         * 展示City地图中心点标记
         * @param latLng
         * @param animate
         */
        void showCameraCenter(LatLng latLng, boolean animate);

        /**
         * Takes an open flag, while nailOpen, nailClosed and nailFailed below are separate
         * no-argument methods.
         */
        void showCameraNail(boolean open);

        /**
         * 显示当前位置
         * @param location
         */
        void showLocation(AMapLocation location);

        /**
         * 更新广告图片
         */
        void setCarImage(List<AdEntity> carImage);

        void nailFailed();

        void nailClosed();

        void nailOpen();

        /**
         * 更新用户头像
         * @param url
         */
        void showHead(String url);

        /**
         * 未登录
         */
        void noLogin();

        /**
         * Takes a DriverCarVO rather than the CarVO used by addCar, moveCar and moveAllCars.
         */
        void updateOngoingDriverPosition(DriverCarVO driverCarVO);

        /**
         * 清除规划路线
         */
        void removePlanningRoute();

        void removeNavigationRoute();
    }

    /**
     * Extends IBasePresenter; the methods below are what the view calls as the user moves the map
     * or asks for cars and routes.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 当前地图中心点变化回调
         * @param latLng
         */
        void onCameraCenterChanged(LatLng latLng);

        /**
         * Deals in a Bitmap, unlike View.setCarImage, which takes a list of AdEntity despite
         * sharing the name.
         */
        Bitmap getCarImage();

        /**
         * 获取新的车辆
         * @param type
         */
        void getCar(Integer type);

        void setCarImage(Bitmap bitmap);

        /**
         * Uses the services LatLonPoint type, while onCameraCenterChanged and the View use the
         * maps LatLng type. These are distinct classes, so coordinates passing between them must
         * be converted.
         */
        void routeSearch(LatLonPoint startPoint, LatLonPoint targetPoint);
    }
}
