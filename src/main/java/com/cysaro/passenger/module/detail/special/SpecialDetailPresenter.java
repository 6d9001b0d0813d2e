/*
 * Polls the order repository on a fixed interval from subscribe onward, converts each result to an
 * OrderVO, and hands it to showOrder, which picks the panel from the main and sub status. setOrder
 * must run first, because polling reads its car type and order id. The last order shown is kept in
 * mOrder. It limits the map-marker event to one post and serves as the fallback centre for
 * onLocate.
 */
package com.cysaro.passenger.module.detail.special;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.detailuimanager.DetailUIManager;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.event.MapEvent;
import com.cysaro.passenger.module.vo.LocationVO;
import com.cysaro.passenger.module.vo.OrderVO;
import com.cysaro.utils.RxUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * Follows one order while the detail screen is in front: it reloads the order every few seconds,
 * shows the panel for its status, and puts its origin and destination on the map.
 */
public class SpecialDetailPresenter extends BasePresenter implements SpecialDetailContract.Presenter {

    /**
     * Seconds between polls. The first poll fires at once, because interval starts with a zero
     * delay.
     */
    private static final int REFRESH_SECONDS = 10;

    private final SpecialDetailContract.View mView;
    private final OrderRepository mOrderRepository;
    private final AMapManager mAMapManager;

    private CarType mCarType;
    private String mOrderId;
    /**
     * Stays null until the first poll returns, which is how showOrder tells the first order from
     * later ones.
     */
    private OrderVO mOrder;

    @Inject
    public SpecialDetailPresenter(SpecialDetailContract.View view, DetailUIManager detailUIManager,
                                  OrderRepository orderRepository, HomeUIManager homeUIManager,
                                  TagRepository tagRepository, ConfigRepository configRepository,
                                  AMapManager aMapManager) {
        mView = view;
        mOrderRepository = orderRepository;
        mAMapManager = aMapManager;
    }

    @Override
    public void setOrder(CarType carType, String orderId) {
        mCarType = carType;
        mOrderId = orderId;
    }

    @Override
    public void subscribe() {
        // Ticks arrive at 0 s, 10 s, 20 s and so on. Each tick calls refreshOrder and then
        // subscribes to the detail stream, and flatMap merges all emissions into one stream. Under
        // Rx rules an error ends the whole stream, so after a network error polling stops until
        // subscribe is called again.
        mSubscriptions.add(Observable.interval(0, REFRESH_SECONDS, TimeUnit.SECONDS)
                .flatMap(l -> {
                    mOrderRepository.refreshOrder(mOrderId);
                    return mOrderRepository.getDetail(mCarType, mOrderId);
                })
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showOrder, ex -> showNetworkError(ex, R.string.network_error, mView)));
    }

    private void showOrder(OrderVO vo) {
        // Only the first order received posts the origin and destination event. Later polls update
        // the panels but do not post it again.
        if (mOrder == null) {
            EventBus.getDefault().post(new MapEvent(304,
                    new LocationVO(vo.getOrigin(), vo.getOriginTitle(), LocationVO.LocationVOType.ORIGIN),
                    new LocationVO(vo.getDest(), vo.getDestTitle(), LocationVO.LocationVOType.DEST)));
        }
        mOrder = vo;
        mView.setOrderInfo(vo);
        // A cancelled order gets only setOrderInfo; the driver and progress panels are left
        // untouched.
        if (vo.getMainStatus() == 5) {
            return;
        }
        mView.setDriverInfo(vo.getDriver());
        // A missing sub status counts as 0, which falls through to showOnGoing unless the main
        // status is 1.
        int subStatus = vo.getSubStatus() == null ? 0 : vo.getSubStatus();
        // Checked in this order: main status 1 or sub status 200 shows the replied view with the
        // depart time, 210 the come-over view, 220 the arrived view, and anything else the ongoing
        // view. For example, main status 2 with sub status 220 shows the arrived view.
        if (vo.getMainStatus() == 1 || subStatus == 200) {
            mView.showRepliedView(vo.getDepartTime());
        } else if (subStatus == 210) {
            mView.showComeOverView();
        } else if (subStatus == 220) {
            mView.showArrivedView();
        } else {
            mView.showOnGoing();
        }
    }

    @Override
    public void onHelp() {
        mView.showNeedHelp(mOrderId);
    }

    @Override
    public void onLocate() {
        // The centre is the device's last location if there is one, otherwise the order origin,
        // otherwise nothing is posted. For example, with no location fix and no order loaded yet,
        // no event is sent.
        AMapLocation location = mAMapManager.getLastLocation();
        LatLng center = location != null ? new LatLng(location.getLatitude(), location.getLongitude())
                : mOrder != null ? mOrder.getOrigin() : null;
        if (center != null) {
            EventBus.getDefault().post(new MapEvent(101, center));
        }
    }
}
