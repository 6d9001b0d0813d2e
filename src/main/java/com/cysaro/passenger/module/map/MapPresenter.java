/*
 * Connects map events from EventBus to the map view and keeps the last camera center and the
 * cached car image in the repositories. On subscribe it shows the stored or default camera center,
 * requests the car image for the current car type and the user's avatar, and then registers for
 * MapEvent and HomeUIEvent. Each handled MapEvent type reads its payload from obj1 and obj2 and
 * makes one view call, sometimes storing a camera center first. Camera moves made by the user
 * leave as MapEvent 1001, and route searches run through AMapManager with the results going back
 * to the view.
 */
package com.cysaro.passenger.module.map;

import android.graphics.Bitmap;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.socks.library.KLog;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.config.AppConfig;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.event.HomeUIEvent;
import com.cysaro.passenger.event.MapEvent;
import com.cysaro.passenger.module.vo.CarVO;
import com.cysaro.passenger.module.vo.DriverCarVO;
import com.cysaro.passenger.module.vo.LocationVO;
import com.cysaro.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * Relies on the base class for mSubscriptions and mFirstSubscribe; unsubscribe calls
 * super.unsubscribe(), which is what releases the Rx subscriptions added here.
 */
public class MapPresenter extends BasePresenter implements MapContract.Presenter {

    private final MapContract.View mView;
    private final AddressRepository mAddressRepository;
    private final UserRepository mUserRepository;
    private final TagRepository mTagRepository;
    /**
     * Provides the currently selected car type that subscribe uses to choose which car image to
     * request.
     */
    private final HomeUIManager mHomeUIManager;
    /**
     * Holds the car image cache used by getCar, setCarImage and getCarImage, runs route searches
     * and supplies the ad code; its locate client is finished in unsubscribe.
     */
    private final AMapManager mAMapManager;

    /**
     * 构造函数
     *
     * @param view               :用户界面的View
     * @param addressRepository  :地址管理类
     * @param userRepository     :用户管理类
     * @param tagRepository      :标签管理类
     * @param homeUIManager      :用户界面管理类
     * @param aMapManager          ：地图管理类
     */
    @Inject
    public MapPresenter(MapContract.View view, AddressRepository addressRepository,
                        UserRepository userRepository, TagRepository tagRepository,
                        HomeUIManager homeUIManager,
                        AMapManager aMapManager) {
        mView = view;
        mAddressRepository = addressRepository;
        mUserRepository = userRepository;
        mTagRepository = tagRepository;
        mHomeUIManager = homeUIManager;
        mAMapManager = aMapManager;
    }

    @Override
    public void subscribe() {
        // The initial camera center is restored only on the first subscribe, so a later
        // resubscribe does not snap the camera back to the stored position.
        if (mFirstSubscribe) {
            // An empty result is turned into an error so that the error callback is the single
            // fallback path: a missing value and a failed read both show AppConfig.DEFAULT_LATLNG.
            mSubscriptions.add(mAddressRepository.getLastCameraCenter().compose(RxUtil.applySchedulers())
                    .switchIfEmpty(Observable.error(new Throwable("No last camera center")))
                    .subscribe(latLng -> mView.showCameraCenter(latLng, true), throwable -> mView.showCameraCenter(AppConfig.DEFAULT_LATLNG, true)));
        }
        Integer type = CarType.getType(mHomeUIManager.getCurCarType());
        // Does nothing if a car image is already cached in AMapManager.
        getCar(type);
        // Both an empty user info result and any read error end in mView.noLogin(); otherwise the
        // avatar comes from getFace().
        mSubscriptions.add(mUserRepository.getUserInfo().compose(RxUtil.applySchedulers())
                .switchIfEmpty(Observable.error(new Throwable("No user information")))
                .subscribe(passengerEntity -> mView.showHead(passengerEntity.getFace()),
                        throwable -> mView.noLogin()));
        // Registering last means events are only delivered once the initial view state has been
        // requested; unsubscribe must run before the next subscribe so the bus registration stays
        // balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // The locate client is stopped and the bus is left together with the subscriptions, so no
        // location or map event reaches the view after teardown.
        mAMapManager.finishLocateClient();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {
        // Types not listed are ignored, including 1001, which this presenter posts itself, so its
        // own camera events do not loop back. Payloads are cast directly, so a payload of the
        // wrong type throws ClassCastException on the main thread.
        switch (event.type) {
            case 101: {
                LatLng latLng = (LatLng) event.obj1;
                // The center is stored before it is shown, so the next first subscribe restores
                // this position.
                mAddressRepository.setLastCameraCenter(latLng);
                mView.showCameraCenter(latLng, true);
                break;
            }
            case 102: {
                mView.showSuitableMap((Integer) event.obj1, (Integer) event.obj2);
                break;
            }
            case 103: {
                LocationVO location = (LocationVO) event.obj1;
                // A null obj2 counts as false: an event with obj2 = Boolean.TRUE adds the marker
                // with its address bubble, while one with obj2 = null adds a bare icon.
                boolean showBubble = event.obj2 != null && (Boolean) event.obj2;
                mView.addMarker(location, showBubble);
                break;
            }
            case 104: {
                LocationVO.LocationVOType type = (LocationVO.LocationVOType) event.obj1;
                mView.removeMarker(type);
                break;
            }
            case 105: {
                mView.showCameraNail((Boolean) event.obj1);
                break;
            }
            case 106: {
                AMapLocation aMapLocation = (AMapLocation) event.obj1;
                // A null location still goes to showLocation, but it never overwrites the stored
                // camera center.
                if (aMapLocation != null) {
                    mAddressRepository.setLastCameraCenter(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                }
                mView.showLocation(aMapLocation);
                break;
            }
            case 110: {
                DriverCarVO driverCarVO = (DriverCarVO) event.obj1;
                mView.updateOngoingDriverPosition(driverCarVO);
                break;
            }
            case 111: {
                CarVO vo = (CarVO) event.obj1;
                mView.addCar(vo);
                break;
            }
            case 112: {
                CarVO vo = (CarVO) event.obj1;
                mView.moveCar(vo);
                break;
            }
            case 113: {
                String carNum = (String) event.obj1;
                mView.removeCar(carNum);
                break;
            }
            case 114: {
                List<CarVO> list = (List<CarVO>) event.obj1;
                // A null list is skipped; an empty list is still passed to moveAllCars.
                if (list != null) {
                    mView.moveAllCars(list);
                }
                break;
            }
            case 115: {
                mView.removeAllCars();
                break;
            }
            case 200: {
                mView.nailOpen();
                break;
            }
            case 201: {
                mView.nailClosed();
                break;
            }
            case 202: {
                mView.nailFailed();
                break;
            }
            case 300: {
                LocationVO origin = (LocationVO) event.obj1;
                LocationVO dest = (LocationVO) event.obj2;
                mView.showPlanningRoute(origin, dest);
                break;
            }
            case 301: {
                mView.removePlanningRoute();
                break;
            }
            case 302: {
                LocationVO origin = (LocationVO) event.obj1;
                LocationVO dest = (LocationVO) event.obj2;
                mView.showNavigationRoute(origin, dest);
                break;
            }
            case 303: {
                mView.removeNavigationRoute();
                break;
            }
            case 304: {
                LocationVO origin = (LocationVO) event.obj1;
                LocationVO dest = (LocationVO) event.obj2;
                mView.showOriginAndDest(origin, dest);
                break;
            }
            case 305: {
                mView.suitableCommon();
                break;
            }
            case 306: {
                mView.suitableRent();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(HomeUIEvent event) {
        switch (event.type) {
            case 2:
                // Clearing the cache first is required: getCar only fetches when no image is
                // cached, so without this the image for the previous car type would stay.
                setCarImage(null);
                getCar(CarType.getType((CarType) event.obj1));
                break;
        }
    }

    /**
     * 地图拖动到的位置改变后触发响应事件
     *
     * @param cameraPosition ：地图中心位置
     */
    @Override
    public void onCameraCenterChanged(LatLng cameraPosition) {
        // This presenter does not handle type 1001, so the event only reaches other subscribers.
        EventBus.getDefault().post(new MapEvent(1001, cameraPosition));
    }

    /**
     * 线路规划查询
     *
     * @param startPoint :开始位置
     * @param targetPoint :目标位置
     */
    @Override
    public void routeSearch(LatLonPoint startPoint, LatLonPoint targetPoint) {
        // Failures are only logged, so routeShow is never called for a failed search.
        mSubscriptions.add(mAMapManager.routeSearch(startPoint, targetPoint)
                .compose(RxUtil.applySchedulers())
                .subscribe(mView::routeShow, KLog::e));
    }

    /**
     * 获取车辆图片
     *
     * @param type ：车型驾型
     */
    @Override
    public void getCar(Integer type) {
        // This null check is the only cache test: a cached image makes getCar a no-op whatever
        // type is passed. The request uses the ad code from AMapManager and the given type; on
        // error the cache is reset to null so the next call tries again.
        if (mAMapManager.getCarImage() == null)
            mSubscriptions.add(mTagRepository.getAds(mAMapManager.getAdCode(), type, 6)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(mView::setCarImage, e -> {
                        setCarImage(null);
                        KLog.e(e);
                    }));
    }

    /**
     * 设置车辆图片
     *
     * @param carImage ：车辆图片
     */
    @Override
    public void setCarImage(Bitmap carImage) {
        // Writes through to AMapManager, so passing null both clears the cache and re-enables
        // fetching in getCar.
        mAMapManager.setCarImage(carImage);
    }

    /**
     * 获取车辆图片
     */
    @Override
    public Bitmap getCarImage() {
        return mAMapManager.getCarImage();
    }
}
