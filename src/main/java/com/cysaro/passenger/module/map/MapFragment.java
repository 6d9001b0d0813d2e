/*
 * Shows the passenger map: it sets up the AMap view, draws origin and destination markers (plain
 * icons or address bubbles), draws the driving route the presenter returns, and draws car markers
 * that glide between reported positions. The presenter drives it through the MapContract.View
 * methods. routeSearchAndShow asks the presenter for a route, and the presenter calls routeShow
 * back, which draws the overlay and stores the route distance and time for the driver's info
 * window. Markers are kept in maps keyed by LocationVO, and car overlays and last positions in
 * maps keyed by car id; showSuitableMap fits the camera to all of these plus the route points. The
 * MapView follows the fragment lifecycle, and camera-idle events report the centre to the
 * presenter unless a move was flagged to be skipped.
 */
package com.cysaro.passenger.module.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.socks.library.KLog;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.module.vo.CarVO;
import com.cysaro.passenger.module.vo.DriverCarVO;
import com.cysaro.passenger.module.vo.LocationVO;
import com.cysaro.passenger.util.RouteOverLayUtil;
import com.cysaro.utils.DisplayUtil;
import com.cysaro.utils.RxUtil;
import com.cysaro.utils.SpannableWrap;
import com.cysaro.view.admanager.AdEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import rx.Observable;

/**
 * 地图碎片
 */
public class MapFragment extends BaseFragment implements MapContract.View {

    /**
     * Padding in dp added around the bounds when fitting the camera; showSuitableMap converts it
     * to pixels once and caches the result in defaultExtraPadding.
     */
    private static int DEFAULT_EXTRA_PADDING = 75;

    /**
     * Zoom level used whenever the camera centres on a single point.
     */
    private static final int FINAL_SCALE_LEVEL = 17;  // 最后的地图比例
    /**
     * Number of interpolation steps between a car's previous and new position; moveCar also passes
     * it as the total duration of the smooth move.
     */
    private static final int DEF_CAR_ANIMATION_FRAME_COUNT = 15; //动画帧数

    @BindView(R.id.map_view) MapView mMapView;
    /**
     * Container of the centre pin; suitableCommon and suitableRent change its margins.
     */
    @BindView(R.id.ll_map_nail) RelativeLayout mLlMapNail;
    @BindView(R.id.tv_map_nail) TextView mTvMapNail;
    @BindView(R.id.iv_map_nail) ImageView mIvMapNail;
    @Inject MapPresenter mPresenter;

    private AMap mAMap;
    /**
     * Stored by showNavigationRoute and showOriginAndDest so that updateOngoingDriverPosition can
     * route the driver to one of them; removeNavigationRoute nulls them.
     */
    private LatLng mOriginPosition;
    private LatLng mDestPosition;
    private LatLng mDriverPosition;
    /**
     * Kilometres of the last route, set by routeShow and shown in the driver bubble.
     */
    private double mDriverBubbleRouteDistance;
    /**
     * Whole minutes of the last route, set by routeShow.
     */
    private int mDriverBubbleRouteTime;
    /**
     * Seconds the driver has waited, shown as mm:ss in the bubble.
     */
    private int mDriverBubbleWaitTime;
    /**
     * Fare shown in the bubble; null hides the money view.
     */
    private Double mDriverBubbleMoney;
    /**
     * Drives both the bubble content in getInfoWindow and whether routeShow computes distance and
     * time; null means no driver bubble is built.
     */
    private DriverCarVO.BubbleType mDriverBubbleType;

    private MyLocationStyle mStyle;     // amap 定位图层样式
    private RouteOverLayUtil routeOverLayUtil;
    /**
     * Integer.MIN_VALUE is the sentinel for "not yet converted from dp".
     */
    private int defaultExtraPadding = Integer.MIN_VALUE;
    /**
     * When true, the next onCameraChangeFinish clears it and does not report the new centre to the
     * presenter.
     */
    private boolean mSetAddressFlag = false;

    /**
     * At most one ORIGIN and one DEST marker, because addBubbleMarker first removes any marker of
     * the same type; removal by type scans the keys.
     */
    private Map<LocationVO, Marker> mMarkerMap = new HashMap<>();
    /**
     * Key set kept in step with mCarLastLatlngMap by addCar, removeCar and removeAllCars.
     */
    private Map<String, MovingPointOverlay> mCarMarkerMap = new HashMap<>(); // 所有车辆标记的集合
    /**
     * Start point for the next interpolated move and the stamp moveAllCars uses to find stale
     * cars.
     */
    private Map<String, Node> mCarLastLatlngMap = new HashMap<>(); // 记录上次车辆的位置
    private static final Random sRandom = new Random();

    private View mDriverInfoWindow;  // 司机气泡视图
    private DriverBubbleHolder mDriverBubbleHolder;
    /**
     * Points of the current route polyline, included in the camera bounds; cleared whenever the
     * route overlay is dropped.
     */
    private List<LatLonPoint> mRouteLatLng = new ArrayList<>();
    /**
     * Drawable of the last added car; moveCar reuses it as the icon, and setCarImage uses it as
     * the Glide placeholder and error image.
     */
    private int mResId;

    /**
     * 创建实例
     *
     * @return 新的MapFragment
     */
    public static MapFragment newInstance() {

        // The fragment takes no arguments; the bundle is empty.
        Bundle args = new Bundle();

        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initView so that mMapView exists, and initView runs before
        // initListener because the listeners are attached to mAMap.
        mView = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, mView);
        initView(savedInstanceState);
        initListener();
        return mView;
    }

    private void initView(Bundle savedInstanceState) {
        // The MapView must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }

        if (mAMap != null) {
            // Zoom buttons, rotation and tilt are off, so the map stays flat and north-up; zooming
            // keeps the screen centre fixed, so the centre pin stays over the same coordinate.
            UiSettings mUiSettings = mAMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setZoomInByScreenCenter(true);
            mUiSettings.setGestureScaleByMapCenter(true);
            mUiSettings.setZoomControlsEnabled(false);// 隐藏缩放按钮（+-）  隐藏
            mUiSettings.setRotateGesturesEnabled(false); // 关闭双指手势旋转功能
            mUiSettings.setTiltGesturesEnabled(false); // 禁止倾斜手势
        }
    }

    private void initListener() {
        if (mAMap != null) {
            // When a marker's object is a DriverCarVO and a bubble type is set, a fresh bubble
            // view is inflated, filled according to the type and stored as the marker's object. A
            // later call for the same marker finds that view and returns it unchanged, and moveCar
            // resets the object to the car each update so the bubble is rebuilt. Any other marker
            // gets null here.
            mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    View view = null;
                    if (marker.getObject() instanceof DriverCarVO) {
                        if (mDriverBubbleType != null) {
                            DriverCarVO vo = (DriverCarVO) marker.getObject();
                            mDriverInfoWindow = LayoutInflater.from(getContext()).inflate(R.layout.bubble_car_location, mMapView, false);
                            mDriverBubbleHolder = new DriverBubbleHolder(mDriverInfoWindow);
                            switch (mDriverBubbleType) {
                                // Returns null, so this type gets no custom window, and the money
                                // text is not set.
                                case SHOW_CAR_NO_BUBBLE:
                                    return view;
                                case SHOW_ROUTE_DISTANCE_AND_TIME:
                                case SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY:
                                    setDriverBubbleDistanceAndTime(vo.isToDest());
                                    break;
                                case SHOW_WAITING_TIME:
                                case SHOW_WAITING_TIME_AND_MONEY:
                                    setDriverBubbleWaiting();
                                    break;
                            }
                            // Money is filled for every bubble type that reaches here, after the
                            // type-specific text.
                            setDriverBubbleMoney(mDriverBubbleMoney);
                            // Replacing the object with the view makes the next call take the
                            // else-if branch and reuse this view.
                            marker.setObject(mDriverInfoWindow);
                            view = mDriverInfoWindow;
                        }
                    } else if (marker.getObject() == mDriverInfoWindow) {
                        view = mDriverInfoWindow;
                    }
                    return view;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });

            mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // The pin label is hidden while the camera moves and shown again when it
                    // stops.
                    mTvMapNail.setVisibility(View.GONE);
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    mTvMapNail.setVisibility(View.VISIBLE);
                    // A move flagged by showCameraCenter consumes the flag and is not reported;
                    // every other finished move sends the new centre to the presenter.
                    if (mSetAddressFlag) {
                        mSetAddressFlag = false;
                    } else {
                        mPresenter.onCameraCenterChanged(cameraPosition.target);
                    }
                }
            });
        }
    }





    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Dagger injects mPresenter here, before onCreateView and the lifecycle callbacks use it.
        DaggerMapComponent.builder().appComponent(Application.getAppComponent())
                .mapModule(new MapModule(this))
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is subscribed only while the fragment is resumed, and the MapView is
        // paused and resumed with it.
        mPresenter.subscribe();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState(outState)，实现地图生命周期管理
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state in the same bundle that initView later passes to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * 地图上标记将要删去点
     *
     * @param type 需要删除的图标类型
     */
    @Override
    public void removeMarker(LocationVO.LocationVOType type) {
        // Matches are collected first and removed afterwards, because removing from mMarkerMap
        // while iterating its key set would throw ConcurrentModificationException; vos stays null
        // when nothing matches.
        List<LocationVO> vos = null;
        for (LocationVO vo : mMarkerMap.keySet()) {
            if (vo.getType() == type) {
                if (vos == null) {
                    vos = new ArrayList<>();
                }
                vos.add(vo);
            }
        }
        if (vos != null) {
            for (LocationVO vo : vos) {
                removeMarker(vo);
            }
        }
    }


    /**
     * 增加点
     *
     * @param vo         位置信息类
     * @param showBubble 是否显示气泡
     * @return 添加的Marker
     */
    @Override
    public Marker addMarker(LocationVO vo, boolean showBubble) {
        return addBubbleMarker(vo, showBubble);
    }

    /**
     * 在地图上删除一个点
     * @param vo
     */
    private void removeMarker(LocationVO vo) {
        if (vo != null) {
            Marker marker = mMarkerMap.get(vo);
            if (marker != null) {
                // An open info window is disabled before the marker is removed from the map and
                // from mMarkerMap.
                if (marker.isInfoWindowShown()) {
                    marker.setInfoWindowEnable(false);
                }
                marker.remove();
                mMarkerMap.remove(vo);
            }
        }
    }

    /**
     * 仅仅定位到某个点
     *
     * @param latLng 需要定位的点的经纬度
     * @param smoothTo 是否执行地图移动动画
     */
    @Override
    public void showCameraCenter(LatLng latLng, boolean smoothTo) {
        // With smoothTo false, the flag suppresses the onCameraCenterChanged report for this move;
        // with true, the presenter is told the new centre. The camera is animated in both cases.
        mSetAddressFlag = !smoothTo;
        moveMap(latLng);

    }

    /**
     * 移动地图的图层地址到该点
     *
     * @param latLng 经纬度
     */
    private void moveMap(LatLng latLng) {
        CameraUpdate update = getUpdate(FINAL_SCALE_LEVEL, latLng);
        mAMap.animateCamera(update);
    }

    /**
     * 获得地图到指定的经纬度
     *
     * @param level  地图的大小level
     * @param latLng 点的经纬度
     * @return 地图移动的位置
     */
    private CameraUpdate getUpdate(int level, LatLng latLng) {
        // Bearing and tilt are both 0, matching the disabled rotate and tilt gestures.
        return CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, level, 0, 0));
    }

    /**
     * 是否显示图钉
     *
     * @param show 图钉
     */
    @Override
    public void showCameraNail(boolean show) {
        mLlMapNail.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 移动地图到定位点
     *
     * @param location 定位的位置
     */
    @Override
    public void showLocation(AMapLocation location) {
        moveMap(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    @Override
    public void showSuitableMap(int paddingTop, int paddingBottom) {

        // Runs only when there is at least one origin or destination marker or one car. The bounds
        // cover the markers, each car's last stored position and every route point.
        if (mMarkerMap != null && mMarkerMap.size() + mCarMarkerMap.size() > 0) {
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();

            if (defaultExtraPadding == Integer.MIN_VALUE) {
                defaultExtraPadding = DisplayUtil.dp2px(getContext(), DEFAULT_EXTRA_PADDING);
            }
            for (LocationVO vo : mMarkerMap.keySet()) {
                boundsBuilder.include(vo.getLatLng());
            }
            for (Map.Entry<String,Node> entry : mCarLastLatlngMap.entrySet()) {
                boundsBuilder.include(entry.getValue().latLng);
            }
            for (LatLonPoint latLonPoint : mRouteLatLng) {
                boundsBuilder.include(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
            }
            int top = DisplayUtil.dp2px(getContext(), paddingTop);
            int bottom = DisplayUtil.dp2px(getContext(), paddingBottom);
            // When the span is at least 0.000005 degrees on both axes, the bounds are fitted with
            // the extra padding on the left and right and half of it plus the caller's dp on the
            // top and bottom. For example, at density 2 the extra padding is 150 px and paddingTop
            // 100 becomes 200 px, so the top inset is 75 + 200 = 275 px. A narrower span, such as
            // a single point, zooms to level 17 on the northeast corner instead.
            if (boundsBuilder.build().northeast != null) {
                if (!(boundsBuilder.build().northeast.latitude - boundsBuilder.build().southwest.latitude < 0.000005)
                        && !(boundsBuilder.build().northeast.longitude - boundsBuilder.build().southwest.longitude < 0.000005)) {
                    //查看所有标记
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), defaultExtraPadding, defaultExtraPadding, defaultExtraPadding / 2 + top, defaultExtraPadding / 2 + bottom));
                } else {
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(boundsBuilder.build().northeast, FINAL_SCALE_LEVEL));
                }
            }

        }

    }

    /**
     * 在地图上标记一个点
     *
     * @param vo     需要标记的位置信息
     * @param isShow 是否显示气泡，为真则显示气泡，为假则显示基本点
     * @return 返回Marker数据
     */
    private Marker addBubbleMarker(LocationVO vo, boolean isShow) {
        // Returns null, and adds nothing, when vo is null or either coordinate is exactly 0.
        Marker marker = null;
        if (vo == null) {
            KLog.e("MapFragment#addBubbleMarker(): LocationVO == null");
        } else if (vo.getLatLng().latitude == 0 || vo.getLatLng().longitude == 0) {
            KLog.e("MapFragment#addBubbleMarker(): 该点不存在");
        } else {
            MarkerOptions markerOptions = null;
            // Adding an ORIGIN or DEST first removes the existing marker of that type, so each
            // type appears at most once; isShow picks an address bubble over a bare icon.
            if (vo.getType() == LocationVO.LocationVOType.ORIGIN) {
                removeMarker(LocationVO.LocationVOType.ORIGIN);
                if (isShow) {
                    markerOptions = getBubbleView(vo.getLatLng(), vo.getAddress(), R.drawable.ditu_icon_qidian,
                            R.drawable.dingwei_chufa_a);
                } else {
                    markerOptions = getPoint(vo.getLatLng(), R.drawable.dingwei_chufa_a);
                }
            } else if (vo.getType() == LocationVO.LocationVOType.DEST) {
                removeMarker(LocationVO.LocationVOType.DEST);
                if (isShow) {
                    markerOptions = getBubbleView(vo.getLatLng(), vo.getAddress(), R.drawable.ditu_icon_zongdian,
                            R.drawable.dingwei_daoda_b);
                } else {
                    markerOptions = getPoint(vo.getLatLng(), R.drawable.dingwei_daoda_b);
                }
            }

            marker = mAMap.addMarker(markerOptions);
            // Markers are not clickable and carry their LocationVO as their object, so they are
            // registered in mMarkerMap for later removal by type.
            marker.setClickable(false);
            marker.setObject(vo);
            mMarkerMap.put(vo, marker);
        }

        return marker;
    }

    /**
     * 获得表点
     *
     * @param latLng 点的经纬度
     * @param icon   点的图标
     * @return 新建的点
     */
    private MarkerOptions getPoint(LatLng latLng, int icon) {

        MarkerOptions options = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(icon))
                .position(latLng)
                .draggable(false);
        // The icon is centred on the coordinate.
        options.anchor(0.5f, 0.5f);
        return options;
    }

    /**
     * 获得带气泡的点
     *
     * @param latLng     点的经纬度
     * @param address    气泡的地址
     * @param leftIcon   气泡左边的图标
     * @param rightCenterIcon   定位点的图标
     * @return 新建的点
     */
    private MarkerOptions getBubbleView(LatLng latLng, String address, int leftIcon, int rightCenterIcon) {
        // The bubble layout is filled, then turned into a bitmap by fromView, so its text must be
        // set before the options are built.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bubble_map_location, mMapView, false);
        ((ImageView) view.findViewById(R.id.iv_bubble_icon)).setImageResource(leftIcon);
        ((TextView) view.findViewById(R.id.tv_bubble_info)).setText(address);
        ((ImageView) view.findViewById(R.id.img_location)).setImageResource(rightCenterIcon);

        MarkerOptions options = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(view))
                .position(latLng)
                .draggable(false);
        // The bitmap is centred horizontally and anchored 88% down its height, so its lower part
        // sits on the coordinate.
        options.anchor(0.5f, 0.88f);
        return options;
    }

    /**
     * 标记起点和终点，并画出路线图
     *
     * @param origin 起点的位置信息
     * @param dest 终点的位置信息
     */
    @Override
    public void showPlanningRoute(LocationVO origin, LocationVO dest) {
        addBubbleMarker(origin, true);
        addBubbleMarker(dest, true);
        // The route is drawn later, when the presenter calls routeShow with the search result.
        routeSearchAndShow(origin.getLatLng(), dest.getLatLng());
    }

    /**
     * 删除规划的路由
     */
    @Override
    public void removePlanningRoute() {
        // Both endpoint markers, the overlay and the stored route points are removed, so
        // showSuitableMap no longer includes them.
        removeMarker(LocationVO.LocationVOType.ORIGIN);
        removeMarker(LocationVO.LocationVOType.DEST);
        if (routeOverLayUtil != null) {
            routeOverLayUtil.removeFromMap();
            routeOverLayUtil = null;
        }
        mRouteLatLng.clear();
    }

    /**
     * 导航刚开始的路线
     *
     * @param origin 起点
     * @param dest 终点
     */
    @Override
    public void showNavigationRoute(LocationVO origin, LocationVO dest) {
        // Markers are shown without bubbles, and the endpoints are stored so later driver updates
        // can route to them.
        addMarker(origin, false);
        addMarker(dest, false);
        mOriginPosition = origin.getLatLng();
        mDestPosition = dest.getLatLng();
        routeSearchAndShow(origin.getLatLng(), dest.getLatLng());

    }

    /**
     * 删除导航前规划的路线
     */
    @Override
    public void removeNavigationRoute() {
        // Only the route and the stored positions are cleared; origin and destination markers stay
        // on the map.
        mDriverPosition = null;
        mOriginPosition = null;
        mDestPosition = null;
        if (routeOverLayUtil != null) {
            routeOverLayUtil.removeFromMap();
            routeOverLayUtil = null;
        }
        mRouteLatLng.clear();
    }

    /**
     * 仅仅标记起点和终点，不画出路线
     *
     * @param origin 起点
     * @param dest 终点
     */
    @Override
    public void showOriginAndDest(LocationVO origin, LocationVO dest) {
        addMarker(origin, false);
        addMarker(dest, false);
        // Any drawn route overlay is removed with its points, leaving only the two markers.
        if (routeOverLayUtil != null) {
            routeOverLayUtil.removeFromMap();
            routeOverLayUtil = null;
        }
        mRouteLatLng.clear();
        mOriginPosition = origin.getLatLng();
        mDestPosition = dest.getLatLng();
    }

    /**
     * 当有司机订单的时候更新路线，刷新路线，车的位置，气泡提示信息
     * @param carVO
     */
    @Override
    public void updateOngoingDriverPosition(DriverCarVO carVO) {
        // The bubble type is recorded before the route search, so that routeShow, called back
        // later, knows whether to compute distance and time.
        mDriverPosition = carVO.getLatLng();
        mDriverBubbleType = carVO.getBubbleType();
        // Types without money clear the stored fare so the bubble hides it, and routing goes to
        // the destination or to the pickup point depending on the type.
        switch (carVO.getBubbleType()) {
            case SHOW_CAR_NO_BUBBLE:
                // 规划司机->目的地路线，移除起点标记
                routeSearchAndShow(mDriverPosition,mDestPosition);
                removeMarker(LocationVO.LocationVOType.ORIGIN);
                break;
            case SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY:
                // 记录费用，规划司机->目的地路线，移除起点标记
                mDriverBubbleMoney = carVO.getMoney();
                routeSearchAndShow(mDriverPosition,mDestPosition);
                removeMarker(LocationVO.LocationVOType.ORIGIN);
                break;
            case SHOW_ROUTE_DISTANCE_AND_TIME:
                // 不显示费用，规划司机->上车点路线，移除终点标记
                mDriverBubbleMoney = null;
                routeSearchAndShow(mDriverPosition,mOriginPosition);
                removeMarker(LocationVO.LocationVOType.DEST);
                break;
            case SHOW_WAITING_TIME:
                // 清除路线，不显示费用，记录已等待时间，移除终点标记
                removeNavigationRoute();
                mDriverBubbleMoney = null;
                mDriverBubbleWaitTime = carVO.getWaitingSec();
                removeMarker(LocationVO.LocationVOType.DEST);
                break;
            case SHOW_WAITING_TIME_AND_MONEY:
                // 清除路线，记录费用和已等待时间，移除终点标记
                removeNavigationRoute();
                mDriverBubbleMoney = carVO.getMoney();
                mDriverBubbleWaitTime = carVO.getWaitingSec();
                removeMarker(LocationVO.LocationVOType.DEST);
                break;
        }

        // 延时刷新司机位置
        Observable.timer(800, TimeUnit.MILLISECONDS).compose(RxUtil.applySchedulers()).subscribe(aLong -> {
            moveCar(carVO);
            showSuitableMap(100, 150);
        }, throwable -> KLog.e(throwable));
    }

    /**
     * 用于画路线，获得当前两点之间的路线图
     *
     * @param start 开始点
     * @param end 结束点
     */
    private void routeSearchAndShow(LatLng start, LatLng end) {
        // Only the end point is checked for zero coordinates; a null point on either side only
        // logs an error.
        if (start == null || end == null) {
            KLog.e("MapFragment#routeSearchAndShow() : 该点不存在");
        } else if (end.latitude == 0 || end.longitude == 0) {
            KLog.e("MapFragment#routeSearchAndShow() : 该点不存在");
        } else {
            LatLonPoint originPoint = new LatLonPoint(start.latitude, start.longitude);
            LatLonPoint destPoint = new LatLonPoint(end.latitude, end.longitude);
            // The result comes back asynchronously through routeShow.
            mPresenter.routeSearch(originPoint, destPoint);
        }
    }

    /**
     * 展示获得的路由数据
     * @param result
     */
    @Override
    public void routeShow(DriveRouteResult result) {
        // Only the first path of the result is drawn.
        final DrivePath drivePath = result.getPaths().get(0);

        // The previous overlay is removed before the new one replaces it.
        if (routeOverLayUtil != null) {
            routeOverLayUtil.removeFromMap();
        }
        LatLonPoint originPoint = result.getStartPos();
        LatLonPoint destPoint = result.getTargetPos();
        LatLng originLatlng = new LatLng(originPoint.getLatitude(), originPoint.getLongitude());
        LatLng destLatlng = new LatLng(destPoint.getLatitude(), destPoint.getLongitude());
        routeOverLayUtil = new RouteOverLayUtil(mAMap, drivePath, originLatlng, destLatlng, null);
        routeOverLayUtil.addToMap();
        mRouteLatLng.clear();
        List<DriveStep> steps = drivePath.getSteps();
        // The route points for camera fitting come from the polylines of every traffic segment in
        // every step.
        for (DriveStep step : steps) {
            for (TMC tmc : step.getTMCs()) {
                mRouteLatLng.addAll(tmc.getPolyline());
            }
        }
        // Distance in metres becomes kilometres, and duration in seconds becomes whole minutes by
        // integer division. For example, 12345 m and 1000 s give 12.345 km (shown as 12.3) and 16
        // min. Other bubble types reset both values to 0.
        if (mDriverBubbleType == DriverCarVO.BubbleType.SHOW_ROUTE_DISTANCE_AND_TIME || mDriverBubbleType == DriverCarVO.BubbleType.SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY) {
            mDriverBubbleRouteDistance = drivePath.getDistance() / 1000.0;
            mDriverBubbleRouteTime = (int) drivePath.getDuration() / 60;
        } else {
            mDriverBubbleRouteDistance = 0;
            mDriverBubbleRouteTime = 0;
        }
    }

    /**
     * 增加车的位置
     *
     * @param vo 可移动的车的位置信息和车的轮廓信息
     */
    @Override
    public void addCar(CarVO vo) {
        if (vo == null) {
            KLog.e("MapFragment#addCar(): vo == null");
        } else {
            // A car already on the map has its overlay destroyed and its entries removed, so it is
            // rebuilt from scratch.
            if (mCarMarkerMap.containsKey(vo.getCarId())) {        // 如果已经存在就重新添加
                mCarMarkerMap.get(vo.getCarId()).destroy();
                removeCar(vo.getCarId());
            }
            int resId = getCarTypeResource(vo.getCarType());
            mResId = resId;
            BasePointOverlay marker;
            // The presenter's cached bitmap, set through setCarImage, is used over the drawable.
            if (mPresenter.getCarImage() != null) {
                marker = mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(mPresenter.getCarImage())).anchor(0.5f, 0.5f));
            } else {
                marker = mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(resId)).anchor(0.5f, 0.5f));
            }

            ((Marker) marker).setClickable(false);
            // The overlay gets a single-point path, so the car appears at its position without any
            // animation.
            final MovingPointOverlay movingPointOverlay = new MovingPointOverlay(mAMap, marker);
            List<LatLng> latLngs = new ArrayList<>();
            latLngs.add(vo.getLatLng());
            movingPointOverlay.setPoints(latLngs);     // 设置好平滑移动的图标要移动的轨迹列表
            // Each new car starts with a random heading between 0 and 360 degrees.
            movingPointOverlay.setRotate(random(0.0f, 360.0f));    // 设置车开始移动的角度
            // A driver car's info window is shown unless its type is SHOW_CAR_NO_BUBBLE.
            if (vo instanceof DriverCarVO) {
                DriverCarVO driverCarVO = (DriverCarVO) vo;
                if (driverCarVO.getBubbleType() != DriverCarVO.BubbleType.SHOW_CAR_NO_BUBBLE) {
                    marker.showInfoWindow();
                } else {
                    ((Marker) marker).hideInfoWindow();
                }

            }
            marker.setObject(vo);
            // Both car maps receive the same id here, keeping their key sets in step.
            mCarMarkerMap.put(vo.getCarId(), movingPointOverlay);
            mCarLastLatlngMap.put(vo.getCarId(), new Node(vo.getLatLng()));

        }
    }

    /**
     * 车的移动
     *
     * @param vo
     */
    @Override
    public void moveCar(CarVO vo) {
        if (vo == null) {
            KLog.e("MapFragment#moveCar(): vo == null");
        } else if (!mCarMarkerMap.containsKey(vo.getCarId())) {  // 车的名字还不存在就新添加一个车
            // An unknown id is handled by addCar, which only places the car and does not animate
            // it.
            addCar(vo);
        } else if (mCarMarkerMap.containsKey(vo.getCarId())) {  // 有车的名字就是移动的车
            MovingPointOverlay smoothMarker = mCarMarkerMap.get(vo.getCarId());
            ((Marker) smoothMarker.getObject()).getIcons().clear();
            if (mPresenter.getCarImage() != null) {
                ((Marker) smoothMarker.getObject()).getIcons().add(BitmapDescriptorFactory.fromBitmap(mPresenter.getCarImage()));
            } else {
                ((Marker) smoothMarker.getObject()).getIcons().add(BitmapDescriptorFactory.fromResource(mResId));
            }
            List<LatLng> points = new ArrayList<>();
            LatLng start = mCarLastLatlngMap.get(vo.getCarId()).latLng;
            LatLng end = vo.getLatLng();
            // Under 1 metre, nothing animates and the stored last position stays unchanged; only
            // the marker's object is refreshed, which resets what the info window adapter sees.
            if (AMapUtils.calculateLineDistance(start, end) < 1.0f) {   // 距离过小，不移动
                if (vo instanceof DriverCarVO) {
                    DriverCarVO driverCarVO = (DriverCarVO) vo;
                    if (driverCarVO.getBubbleType() != DriverCarVO.BubbleType.SHOW_CAR_NO_BUBBLE) {
                        smoothMarker.getObject().showInfoWindow();  // 有这样的类型就显示框
                    }
                }
                smoothMarker.getObject().setObject(vo);
            } else {
                // 重新设置对应的坐标和滑动的时间
                for (int i = 0; i <= DEF_CAR_ANIMATION_FRAME_COUNT; i++) {
                    double lat = start.latitude + (end.latitude - start.latitude) * i / DEF_CAR_ANIMATION_FRAME_COUNT;
                    double lng = start.longitude + (end.longitude - start.longitude) * i / DEF_CAR_ANIMATION_FRAME_COUNT;
                    points.add(new LatLng(lat, lng));
                }
                smoothMarker.setPoints(points);
                smoothMarker.setTotalDuration(DEF_CAR_ANIMATION_FRAME_COUNT);

                // Resetting the object to the car makes getInfoWindow rebuild the bubble with the
                // current values.
                smoothMarker.getObject().setObject(vo);

                smoothMarker.startSmoothMove();
                // The stored node is updated in place, so the next move starts from this position.
                Node node = mCarLastLatlngMap.get(vo.getCarId());
                node.latLng = vo.getLatLng();
                mCarLastLatlngMap.put(vo.getCarId(), node);
            }

        }
    }

    /**
     * 移动所有车的集合
     *
     * @param vos
     */
    @Override
    public void moveAllCars(List<CarVO> vos) {
        // A single timestamp marks every car in this batch, including cars that moveCar added. Any
        // car whose stamp differs was absent from the list and is removed. Ids are collected
        // before removal to avoid modifying the map during iteration; an empty list removes every
        // car.
        long currentTime = System.currentTimeMillis();
        for (CarVO vo : vos) {
            moveCar(vo);
            Node node = mCarLastLatlngMap.get(vo.getCarId());
            node.updateTime = currentTime;
        }
        List<String> staleIds = null;
        for (Map.Entry<String, Node> entry : mCarLastLatlngMap.entrySet()) {
            if (entry.getValue().updateTime != currentTime) { // 本次未更新的车放入待删除集合
                if (staleIds == null) {
                    staleIds = new ArrayList<>();
                }
                staleIds.add(entry.getKey());
            }
        }
        if (staleIds != null) {
            for (String carUuid : staleIds) {
                removeCar(carUuid);
            }
        }
    }

    /**
     * 删除某一特定的车子
     *
     * @param carId 车子的名字
     */
    @Override
    public void removeCar(String carId) {
        // An unknown id is ignored; otherwise both map entries go and the marker is taken off the
        // map.
        if (mCarMarkerMap.containsKey(carId)) {
            MovingPointOverlay marker = mCarMarkerMap.get(carId);
            mCarMarkerMap.remove(carId);
            mCarLastLatlngMap.remove(carId);
            if (marker != null) {
                marker.getObject().remove();
            }
        }
    }

    /**
     * 删除地图上所有的车
     */
    @Override
    public void removeAllCars() {
        // Every marker is removed from the map first, then both maps are cleared together.
        for (Map.Entry<String, MovingPointOverlay> entry : mCarMarkerMap.entrySet()) {
            entry.getValue().getObject().remove();
        }
        mCarMarkerMap.clear();
        mCarLastLatlngMap.clear();

    }

    /**
     * 加载圆形头像图片
     *
     *
     * @param imgUrl 图片的地址
     */
    @Override
    public void showHead(String imgUrl) {
        // Loads the image as a bitmap cropped to a circle; both result callbacks do nothing with
        // it.
        Glide.with(this)
                .load(imgUrl)
                .asBitmap()
                .transform(new CropCircleTransformation(getContext()))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    }
                });

    }

    @Override
    public void noLogin() {

    }

    /**
     * 图钉显示可上车状态
     */
    @Override
    public void nailOpen() {
        // Shows the "get on here" text, the address background and a green colour on the pin
        // label.
        mTvMapNail.setVisibility(View.VISIBLE);
        mTvMapNail.setText(R.string.get_on_the_car_here);
        mTvMapNail.setBackgroundResource(R.drawable.shouye_dizhi_bg);
        mTvMapNail.setTextColor(getContext().getResources().getColor(R.color.color_00BF30));

    }

    /**
     * 图钉显示城市未开通
     */
    @Override
    public void nailClosed() {
        mTvMapNail.setVisibility(View.VISIBLE);
        mTvMapNail.setText(R.string.city_not_open);
        mTvMapNail.setTextColor(getColor(R.color.text_primary));
    }

    /**
     * 图钉显示附近无车
     */
    @Override
    public void nailFailed() {
        mTvMapNail.setVisibility(View.VISIBLE);
        mTvMapNail.setText(R.string.no_car_available_nearby);
        mTvMapNail.setTextColor(getColor(R.color.text_primary));
    }

    @Override
    public void suitableCommon() {
        // Gives the pin container the full map area with no margins, sets the map's centre point
        // to the middle of the view once the view has been laid out, and re-centres the camera on
        // its current target.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 0, 0, 0);
        mLlMapNail.setLayoutParams(lp);
        mMapView.post(() -> mAMap.setPointToCenter(mMapView.getWidth() / 2, mMapView.getHeight() / 2));
        moveMap(mAMap.getCameraPosition().target);
    }

    @Override
    public void suitableRent() {
        // A 200 dp bottom margin shrinks the pin container, so its centre rises 100 dp; the map's
        // centre point is raised by the same half height to match. At density 3 that is a 600 px
        // margin and a 300 px shift.
        float height = 200;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 0, 0, DisplayUtil.dp2px(getContext(), height));
        mLlMapNail.setLayoutParams(lp);
        mMapView.post(() -> mAMap.setPointToCenter(mMapView.getWidth() / 2, mMapView.getHeight() / 2 - DisplayUtil.dp2px(getContext(), height / 2)));
        moveMap(mAMap.getCameraPosition().target);

    }

    @Override
    public void setCarImage(List<AdEntity> adEntities) {
        // The first ad's image is loaded at 35 × 60 dp and cached in the presenter for car icons.
        // A null or empty list clears the cache, and a first entry with an empty URL leaves it
        // unchanged.
        if (adEntities != null && !adEntities.isEmpty()) {
            if (!TextUtils.isEmpty(adEntities.get(0).getImg())) {

                Glide.with(getActivity())
                        .load(adEntities.get(0).getImg())
                        .asBitmap()
                        .placeholder(mResId)
                        .error(mResId)
                        .into(new SimpleTarget<Bitmap>(DisplayUtil.dp2px(getActivity(), 35),DisplayUtil.dp2px(getActivity(), 60)) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                mPresenter.setCarImage(resource);
                            }
                        });
            }
        } else {
            mPresenter.setCarImage(null);
        }

    }

    /**
     * 获得车的图片样式
     *
     * @param carType 车的类型
     * @return 车的图片id
     */
    private int getCarTypeResource(CarType carType) {
        // Returns the same drawable for every car type.
        return R.drawable.zhuanche_map_icon_car;
    }

    /**
     * 设置司机的费用
     *
     * @param money
     */
    private void setDriverBubbleMoney(Double money) {
        // The only caller passes the field itself, so checking the field before the assignment is
        // the same as checking money: null hides the money view.
        if (mDriverBubbleHolder != null) {
            if (mDriverBubbleMoney == null) {
                mDriverBubbleHolder.mTvBubbleMoney.setVisibility(View.GONE);
            } else {
                mDriverBubbleHolder.mTvBubbleMoney.setVisibility(View.VISIBLE);
            }

            mDriverBubbleMoney = money;

            // The fare gets one decimal and a newline, followed by the currency label in a smaller
            // size; for example, 12.5 shows as "12.5" above the label.
            SpannableWrap.setText(String.format(Locale.CHINA, "%.01f\n", money))
                    .textColor(getColor(R.color.color_00BF30)).size(DisplayUtil.dp2px(getContext(), 15), false)
                    .append(getString(R.string.yuan)).textColor(getColor(R.color.text_primary)).size(DisplayUtil.dp2px(getContext(), 10), false)
                    .into(mDriverBubbleHolder.mTvBubbleMoney);
        }
    }

    /**
     * 设置司机在等待的时候
     */
    private void setDriverBubbleWaiting() {
        if (mDriverBubbleHolder != null) {
            // Waited seconds are shown as mm:ss; for example, 125 seconds becomes "02:05".
            SpannableWrap.setText(getString(R.string.bubble_waiting_1)).size(DisplayUtil.dp2px(getContext(), 12), false).textColor(getColor(R.color.text_primary))
                    .append(String.format(Locale.CHINA, "%02d:%02d", mDriverBubbleWaitTime / 60, mDriverBubbleWaitTime % 60))
                    .size(DisplayUtil.dp2px(getContext(), 12), false).textColor(getColor(R.color.text_primary))
                    .into(mDriverBubbleHolder.mTvBubbleInfo);
        }
    }

    /**
     * 设置气泡中的路线距离和时间
     *
     * @param toDest 是否前往终点
     */
    private void setDriverBubbleDistanceAndTime(boolean toDest) {
        if (mDriverBubbleHolder != null) {
            // On the way to the destination, money is shown, and the info text is hidden when the
            // stored destination has a zero coordinate; on the way to pickup, money is hidden.
            if (toDest) {
                mDriverBubbleHolder.mTvBubbleMoney.setVisibility(View.VISIBLE);
                if (mDestPosition != null && (mDestPosition.latitude == 0 || mDestPosition.longitude == 0)) {
                    mDriverBubbleHolder.mTvBubbleInfo.setVisibility(View.GONE);
                }
            } else {
                mDriverBubbleHolder.mTvBubbleMoney.setVisibility(View.GONE);
            }
            // Builds the label, the kilometres with one decimal in green, the unit, the expect or
            // about label, the minutes in green and the time suffix; the labels depend on toDest.
            SpannableWrap.setText(toDest ? getString(R.string.bubble_diatance_from_end) : getString(R.string.bubble_diatance)).size(DisplayUtil.dp2px(getContext(), 12), false).textColor(getColor(R.color.text_primary))
                    .append(String.format(Locale.CHINA, "%.01f", mDriverBubbleRouteDistance)).size(DisplayUtil.dp2px(getContext(), 12), false).textColor(getColor(R.color.color_00BF30))
                    .append(toDest ? getString(R.string.bubble_kilometre_n) : getString(R.string.bubble_kilometre)).size(DisplayUtil.dp2px(getContext(), 12), false).textColor(getColor(R.color.text_primary))
                    .append(toDest ? getString(R.string.bubble_expect) : getString(R.string.bubble_about)).size(DisplayUtil.dp2px(getContext(), 12), false).textColor(getColor(R.color.text_primary))
                    .append(mDriverBubbleRouteTime + "").size(DisplayUtil.dp2px(getContext(), 12), false).textColor(getColor(R.color.color_00BF30))
                    .append(getString(R.string.bubble_time_2)).size(DisplayUtil.dp2px(getContext(), 12), false).textColor(getColor(R.color.text_primary))
                    .into(mDriverBubbleHolder.mTvBubbleInfo);
        }
    }

    /**
     * 根据id进行颜色选择
     *
     * @param id 颜色id
     * @return 颜色
     */
    private int getColor(int id) {
        return getResources().getColor(id);
    }

    /**
     * Per-car record of the last position the car moved to and the batch timestamp that
     * moveAllCars checks.
     */
    private class Node {
        LatLng latLng;
        long updateTime;

        Node(LatLng latLng) {
            this.latLng = latLng;
        }
    }

    /**
     * Returns a uniform float in [howsmall, howbig), or howsmall when the range is empty or
     * reversed.
     */
    private static float random(float howsmall, float howbig) {
        if (howsmall >= howbig) {
            return howsmall;
        }
        return howsmall + sRandom.nextFloat() * (howbig - howsmall);
    }

    /**
     * Holds the info and money TextViews of one driver bubble view, bound when the holder is
     * created.
     */
    static class DriverBubbleHolder {
        @BindView(R.id.tv_bubble_info) TextView mTvBubbleInfo;
        @BindView(R.id.tv_bubble_money) TextView mTvBubbleMoney;
        View mView;

        DriverBubbleHolder(View view) {
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }
}
