/*
 * Runs the special-car home screen through the view states that HomeUIManager holds (home,
 * confirm, waiting and detail), both reading that shared state and switching it. subscribe()
 * rebuilds the screen for the current state: it resolves the pickup address from a location fix or
 * from storage, lists car levels, resumes the waiting countdown and loads the trip distance
 * limits. On the confirm view, route() gets distance and time from a driving route search and
 * hands them to valuation(), whose fare result parseData() keeps in fields that saveOrder() later
 * sends. Rental orders take a separate path through listTypeTime(), valuateRental() and
 * createRentalOrder(). Map, socket and UI events arrive over EventBus only between subscribe() and
 * unsubscribe().
 */
package com.cysaro.passenger.module.home.special;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.socks.library.KLog;
import com.cysaro.network.RequestError;
import com.cysaro.network.Result;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.config.TabType;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.data.entity.BusinessEntity;
import com.cysaro.passenger.data.entity.CarEntity;
import com.cysaro.passenger.data.entity.CarTypeEntity;
import com.cysaro.passenger.data.entity.OrderEntity;
import com.cysaro.passenger.data.entity.PassengerEntity;
import com.cysaro.passenger.data.entity.ResourcesEntity;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.params.SaveOrderParam;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.event.HomeUIEvent;
import com.cysaro.passenger.event.MapEvent;
import com.cysaro.passenger.event.SocketEvent;
import com.cysaro.passenger.module.home.MainViewType;
import com.cysaro.passenger.module.launch.LaunchActivity;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.vo.CarVO;
import com.cysaro.passenger.module.vo.CostVO;
import com.cysaro.passenger.module.vo.LimitVO;
import com.cysaro.passenger.module.vo.PassengerVO;
import com.cysaro.passenger.util.OrderStatsUtil;
import com.cysaro.passenger.view.dialog.ConfirmDialog;
import com.cysaro.utils.RxUtil;
import com.cysaro.utils.SP;
import com.cysaro.view.dialog.ExSweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class SpecialHomePresenter extends BasePresenter implements SpecialHomeContract.Presenter {

    private final SpecialHomeContract.View mView;
    private final AMapManager mAMapManager;
    private final AddressRepository mAddressRepository;
    private final UserRepository mUserRepository;
    private final OrderRepository mOrderRepository;
    private final HomeUIManager mHomeUIManager;
    private final ConfigRepository mConfigRepository;
    /**
     * Field-injected, so it is set after the constructor runs; subscribe() reads it on the first
     * subscribe to load the open-city list.
     */
    @Inject
    SP mSP;

    /**
     * Car level id from the last successful estimate. Every estimate failure sets it back to null,
     * and saveOrder() sends whatever it holds at that moment.
     */
    private String levelUuid;
    /**
     * Planned distance in kilometres, rounded by route() to one decimal place and set to 0 by
     * resetEstimate(); valuation() checks it against the limits.
     */
    private double planTrip;
    /**
     * Planned duration in whole minutes, from route(); set to 0 by resetEstimate().
     */
    private int planTime;
    /**
     * Amount to pay (actPaid) from the last estimate, sent as the plan fare by saveOrder().
     */
    private double planFare;

    /**
     * Total fare from the last estimate. The coupon amount below is a boxed Double, so a null from
     * the estimate passes through to the view and to saveOrder() unchanged.
     */
    private double planTripFare;
    private Double planCouponFare;

    /**
     * 获取周围车子的Subscription
     */
    private Subscription mGetAroundSub;

    /**
     * 订单取消冷却时间的Subscription
     */
    private Subscription mCooldownSub;

    /**
     * Open-city resources for the special car type, filled once on the first subscribe. While it
     * is empty, no geocoded pickup passes the city filter in onMapEvent, so every pickup is
     * reported as a closed city.
     */
    private List<ResourcesEntity> mCityList = new ArrayList<>();

    /**
     * Distance limits for the special type. The field stays null until the limit request in
     * subscribe() delivers, and while it is null valuation() runs no range check.
     */
    private LimitVO mLimitVO;
    /**
     * Last estimate result, stored by parseData().
     */
    CostVO mCostVO;

    /**
     * Order type passed to listCarLevel(). The tab handlers set it to 1, 2, 3 or 5, and it starts
     * at 1.
     */
    private int tabId = 1;
    /**
     * Fare rule chosen for a rental, set by valuateRental() and sent by createRentalOrder().
     */
    private String mFareRuleUuid;
    /**
     * Car level last passed to route(), valuation() or listTypeTime(). Tab and booking-time
     * changes on the confirm view re-run valuation() with it.
     */
    private String carUuid;

    @Inject
    public SpecialHomePresenter(SpecialHomeContract.View specialHomeView,
                                AMapManager aMapManager,
                                AddressRepository addressRepository,
                                UserRepository userRepository,
                                OrderRepository orderRepository,
                                HomeUIManager homeUIManager,
                                ConfigRepository configRepository) {
        this.mView = specialHomeView;
        this.mAMapManager = aMapManager;
        this.mAddressRepository = addressRepository;
        this.mUserRepository = userRepository;
        this.mOrderRepository = orderRepository;
        this.mHomeUIManager = homeUIManager;
        this.mConfigRepository = configRepository;
    }

    @Override
    public void subscribe() {
        // Registration comes first so that a MapEvent this method posts further down reaches
        // onMapEvent in this presenter.
        EventBus.getDefault().register(this);

        // The shared manager is told the car type before any of the view calls below read state
        // from it.
        mHomeUIManager.setCurCarType(CarType.SPECIAL);

        mView.showViewType(mHomeUIManager.getCurrentViewType());
        if (mHomeUIManager.getCurTabType() == TabType.COMMON) {
            mView.showBookingTab(mHomeUIManager.isBooking());

            if (mHomeUIManager.isBooking()) {
                mView.setBookingTime(mHomeUIManager.getBookingTime());
            }
        }
        // The centre marker is shown only on the home view and hidden on every other view.
        mHomeUIManager.mapShowCameraCenterNail(mHomeUIManager.getCurrentViewType() == MainViewType.HOME);


        // On the first subscribe the open-city list comes from shared preferences: the first
        // business entry whose type matches the special car type wins. If nothing is stored or
        // nothing matches, mCityList stays empty.
        if (mFirstSubscribe) {
            List<BusinessEntity> cityList = mSP.getList(LaunchActivity.OPEN_CITY_LIST, BusinessEntity.class);

            if (cityList != null) {
                for (BusinessEntity businessEntity : cityList) {
                    if (CarType.getType(CarType.SPECIAL) == businessEntity.getType()) {
                        mCityList = businessEntity.getResources();
                        break;
                    }
                }
            }
        }
        // On a first subscribe to the home view with no pickup yet, the current location becomes
        // the pickup address.
        if (mFirstSubscribe && mHomeUIManager.getCurrentViewType() == MainViewType.HOME) {
            if (mHomeUIManager.getOriginAddressVO() == null) {
                mSubscriptions.add(mAMapManager.getMyLocation()
                        .map(new Func1<AMapLocation, AddressVO>() {
                            @Override
                            public AddressVO call(AMapLocation aMapLocation) {
                                AddressVO addressVO = new AddressVO();
                                addressVO.setLatlng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                                addressVO.setAddress(aMapLocation.getAddress());
                                // Road and street number are joined with no separator between
                                // them.
                                addressVO.setStreet(aMapLocation.getRoad() + aMapLocation.getStreetNum());
                                addressVO.setAdCode(aMapLocation.getAdCode());
                                return addressVO;
                            }
                        })
                        .compose(RxUtil.<AddressVO>applySchedulers())
                        .subscribe(new Action1<AddressVO>() {
                                       @Override
                                       public void call(AddressVO addressVO) {
                                           // The new origin goes to the view, the repository and
                                           // the manager. The area code set here is the one
                                           // listCarLevel(), valuation() and the order calls read
                                           // later.
                                           mView.setOriginAddress(addressVO);
                                           mAddressRepository.setOriginAddress(addressVO.toEntity());
                                           mHomeUIManager.setAdCode(addressVO.getAdCode());
                                           mHomeUIManager.setOriginAddressVO(addressVO);
                                           mHomeUIManager.mapShowCameraCenter(addressVO.getLatlng());

                                       }
                                   }, new Action1<Throwable>() {
                                       // A failed location leaves the origin unset and shows no
                                       // message.
                                       @Override
                                       public void call(Throwable throwable) {
                                       }
                                   },
                                new Action0() {
                                    @Override
                                    public void call() {
                                        // Runs when the location stream completes: if the rent tab
                                        // is current, it is shown again with the stored booking
                                        // time.
                                        if (mHomeUIManager.getCurTabType() == TabType.RENT) {
                                            mView.showRentTab();
                                            mView.setBookingTime(mHomeUIManager.getBookingTime());
                                        }
                                    }
                                }));
            } else {
                // An existing origin is reused. Posting MapEvent 1001 sends it through the same
                // geocode and open-city check that onMapEvent applies to it.
                mView.setOriginAddress(mHomeUIManager.getOriginAddressVO());
                EventBus.getDefault().post(new MapEvent(1001, mHomeUIManager.getOriginAddressVO().getLatlng()));
            }

        }

        // On later subscribes to the home view, the origin is restored from the repository instead
        // of a new location fix.
        if (!mFirstSubscribe && mHomeUIManager.getCurrentViewType() == MainViewType.HOME) {

            mSubscriptions.add(mAddressRepository.getOriginAddress()
                    .map(new Func1<AddressEntity, AddressVO>() {
                        @Override
                        public AddressVO call(AddressEntity addressEntity) {
                            return addressEntity.toVO();
                        }
                    })
                    .compose(RxUtil.<AddressVO>applySchedulers())
                    .subscribe(new Action1<AddressVO>() {
                        @Override
                        public void call(AddressVO addressVO) {
                            mView.setOriginAddress(addressVO);
                            mHomeUIManager.setAdCode(addressVO.getAdCode());
                            mHomeUIManager.setOriginAddressVO(addressVO);
                            mHomeUIManager.mapShowCameraCenter(addressVO.getLatlng());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }

                    }));

            // On the common and transfer tabs, a stored destination jumps straight to the confirm
            // view. Nearby-car polling stops there and car levels are listed for the current
            // tabId.
            if (mHomeUIManager.getCurTabType() == TabType.COMMON || mHomeUIManager.getCurTabType() == TabType.TRANSFER) {
                mSubscriptions.add(mAddressRepository.getDestAddress()
                        .map(new Func1<AddressEntity, AddressVO>() {
                            @Override
                            public AddressVO call(AddressEntity addressEntity) {
                                return addressEntity.toVO();
                            }
                        })
                        .compose(RxUtil.<AddressVO>applySchedulers())
                        .subscribe(new Action1<AddressVO>() {
                            @Override
                            public void call(AddressVO addressVO) {
                                mHomeUIManager.setDestAddressVO(addressVO);
                                mHomeUIManager.intoShowConfirmView();
                                unSubAround();
                                listCarLevel(tabId);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        }));
            } else if (mHomeUIManager.getCurTabType() == TabType.RENT) {
                // The rent tab needs only the passenger, since it has no destination.
                getPassenger();
            }
        }

        // A first subscribe that finds the confirm view already current re-enters it and lists car
        // levels for the current tab.
        if (mFirstSubscribe && mHomeUIManager.getCurrentViewType() == MainViewType.CONFIRM) {
            mHomeUIManager.intoShowConfirmView();
            listCarLevel(tabId);
        }

        // The passenger is reloaded on every subscribe to the confirm view, first or not.
        if (mHomeUIManager.getCurrentViewType() == MainViewType.CONFIRM) {
            getPassenger();
        }

        // On the waiting view the countdown resumes from the stored start time and the order is
        // refreshed. If the detail shows a sub-status that is no longer waiting for a reply, the
        // screen moves to the detail view.
        if (mHomeUIManager.getCurrentViewType() == MainViewType.WAITING) {
            refreshWaitingCoolingTime();
            mOrderRepository.refreshOrder(mHomeUIManager.getCurrentOrderId());
            mSubscriptions.add(mOrderRepository.getDetail(CarType.SPECIAL, mHomeUIManager.getCurrentOrderId())
                    .compose(RxUtil.<OrderEntity>applySchedulers())
                    .subscribe(new Action1<OrderEntity>() {
                        @Override
                        public void call(OrderEntity orderEntity) {
                            if (!OrderStatsUtil.isWaitingReplyStats(orderEntity.getSubStatus())) {
                                mHomeUIManager.intoDetailView();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    }));
        }

        // Limits are requested on every subscribe, with false as the argument; a failure leaves
        // mLimitVO as it was.
        mSubscriptions.add(mConfigRepository.getLimit(false)
                .compose(RxUtil.<Result<List<LimitVO>>>applySchedulers())
                .map(new Func1<Result<List<LimitVO>>, LimitVO>() {
                    @Override
                    public LimitVO call(Result<List<LimitVO>> listResult) {
                        // If no entry matches the special type, an empty LimitVO is returned.
                        // Because the loop never breaks, the last matching entry wins when there
                        // are several.
                        LimitVO limit = new LimitVO();

                        for (int i = 0; i < listResult.getData().size(); i++) {
                            if (CarType.getType(CarType.SPECIAL) == listResult.getData().get(i).getType()) {
                                limit = listResult.getData().get(i);
                            }
                        }
                        return limit;
                    }
                })
                .subscribe(new Action1<LimitVO>() {
                    @Override
                    public void call(LimitVO limit) {
                        setLimit(limit);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }

                }));
    }

    /**
     * Package-visible setter for the limits; valuation() reads them.
     */
    final void setLimit(LimitVO limitVO) {
        mLimitVO = limitVO;
    }

    /**
     * Loads the passenger, shows it and stores it in the manager, where saveOrder() and
     * createRentalOrder() read the name and mobile. Failures are ignored.
     */
    private void getPassenger() {
        mSubscriptions.add(mUserRepository.getPassenger()
                .map(new Func1<PassengerEntity, PassengerVO>() {
                    @Override
                    public PassengerVO call(PassengerEntity passengerEntity) {
                        return passengerEntity.toVO();
                    }
                })
                .compose(RxUtil.<PassengerVO>applySchedulers())
                .subscribe(new Action1<PassengerVO>() {
                    @Override
                    public void call(PassengerVO passengerVO) {
                        mView.setPassenger(passengerVO);
                        mHomeUIManager.setPassengerVO(passengerVO);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }

                }));
    }

    /**
     * Resumes the waiting countdown from the seconds elapsed since the stored start timestamp,
     * against a total of 300 seconds. Exactly 300 shows no response at once, under 300 ticks on,
     * and over 300 returns to the home view.
     */
    private void refreshWaitingCoolingTime() {

        //没有开始计时则不用处理
        if (mHomeUIManager.getStartWaitingTimeStamp() == 0) return;

        // Elapsed milliseconds divided as longs, so the fraction is dropped: 120900 ms gives 120.
        final int seconds = (int) ((System.currentTimeMillis() - mHomeUIManager.getStartWaitingTimeStamp()) / 1000L);
        if (seconds == 300) {
            mView.showNoResponse();
        } else if (seconds < 300) {
            // Worked example: started 120 s ago, take(180) emits 0 to 179, so showWaiting receives
            // 120 to 299 and completion then shows no response.
            Observable<Long> countdown = Observable
                    .interval(0L, 1L, TimeUnit.SECONDS)
                    .compose(RxUtil.<Long>applySchedulers())
                    .take(300 - seconds);

            mCooldownSub = countdown.subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    mView.showWaiting((int) aLong.longValue() + seconds);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    showNetworkError(throwable, R.string.network_error, mView);
                }
            }, new Action0() {
                @Override
                public void call() {
                    mView.showNoResponse();
                }
            });
            // Kept in mCooldownSub so that a cancel can stop it before returning home, and in
            // mSubscriptions so that unsubscribe() stops it too.
            mSubscriptions.add(mCooldownSub);
        } else {
            mHomeUIManager.backShowHomeView();
        }
    }

    @Override
    public void unsubscribe() {
        // Stops the base subscriptions first, then ends event delivery; this pairs with the
        // register call in subscribe().
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLocate() {
        // Gets one location fix and posts it as MapEvent 106; a failure posts nothing.
        mSubscriptions.add(mAMapManager.getMyLocation()
                .compose(RxUtil.<AMapLocation>applySchedulers())
                .subscribe(new Action1<AMapLocation>() {
                    @Override
                    public void call(AMapLocation mapLocation) {
                        EventBus.getDefault().post(new MapEvent(106, mapLocation));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }

                }));
    }

    @Override
    public void onLocateSuit() {
        // Posts MapEvent 102 with two offsets sized for the current view; the home view posts
        // nothing. On the confirm view the vertical offset is 218, or 263 when booking is on.
        if (mHomeUIManager.getCurrentViewType() == MainViewType.CONFIRM) {
            int offsetY = 197 + 21;
            if (mHomeUIManager.isBooking()) offsetY += 45;
            EventBus.getDefault().post(new MapEvent(102, 96, offsetY));
        } else if (mHomeUIManager.getCurrentViewType() == MainViewType.WAITING) {
            EventBus.getDefault().post(new MapEvent(102, 135, 50));
        }
    }

    @Override
    public void onBookingTabNow() {
        // Sets tabId 1 and re-estimates with departTime 0, the same value route() sends when
        // booking is off.
        tabId = 1;
        mHomeUIManager.setCurTabType(TabType.COMMON);
        mHomeUIManager.setIsBooking(false);
        mView.showBookingTab(false);
        onLocateSuit();
        if (mHomeUIManager.getCurrentViewType() == MainViewType.CONFIRM) {
            valuation(0, carUuid);
        }
    }

    @Override
    public void onBookingTabBooking() {
        // Sets tabId 2 and re-estimates on the confirm view with the stored booking time.
        tabId = 2;
        mHomeUIManager.setCurTabType(TabType.COMMON);
        mHomeUIManager.setIsBooking(true);
        mView.showBookingTab(true);
        mView.setBookingTime(mHomeUIManager.getBookingTime());
        onLocateSuit();
        if (mHomeUIManager.getCurrentViewType() == MainViewType.CONFIRM) {
            valuation(mHomeUIManager.getBookingTime(), carUuid);
        }

    }

    @Override
    public void saveBookingTime(long millis) {
        // A new booking time is stored and shown; only the confirm view re-estimates with it.
        mHomeUIManager.setBookingTime(millis);
        mView.setBookingTime(millis);
        if (mHomeUIManager.getCurrentViewType() == MainViewType.CONFIRM) {
            valuation(millis, carUuid);
        }
    }

    @Override
    public void onTabRent() {
        // Sets tabId 3. No estimate runs here, because rentals are priced through valuateRental().
        tabId = 3;
        mHomeUIManager.setCurTabType(TabType.RENT);
        mView.showRentTab();
        mView.setBookingTime(mHomeUIManager.getBookingTime());
    }

    @Override
    public void onTabTransfer() {
        // Sets tabId 5 and turns booking on, so route() and saveOrder() use the booking time.
        // valuation() and saveOrder() also add order type 8 while this tab is current.
        tabId = 5;
        mHomeUIManager.setIsBooking(true);
        mHomeUIManager.setCurTabType(TabType.TRANSFER);
        mView.showTransferTab();
        mView.setBookingTime(mHomeUIManager.getBookingTime());
    }

    @Override
    public void savePassenger(PassengerVO passengerVO) {
        // Stored only in the manager; saveOrder() and createRentalOrder() read it from there.
        mHomeUIManager.setPassengerVO(passengerVO);
    }

    @Override
    public void cancelOrder() {
        // Cancels the current order, passing null as the second argument, with the loading view
        // shown until the call ends either way.
        mSubscriptions.add(mOrderRepository.cancelOrder(mHomeUIManager.getCurrentOrderId(), null)
                .compose(RxUtil.<String>applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoadingView(true);
                    }

                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoadingView();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The countdown is stopped first, so its completion cannot call
                        // showNoResponse after the screen is back on the home view.
                        if (mCooldownSub != null && !mCooldownSub.isUnsubscribed()) {
                            mCooldownSub.unsubscribe();//冷却结束
                        }
                        mHomeUIManager.backShowHomeView();
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showNetworkError(throwable, R.string.network_error, mView);
                    }
                }));


    }

    @Override
    public void autoCancel() {
        // Same flow as cancelOrder(), but through the repository's auto-cancel call.
        mSubscriptions.add(mOrderRepository.autoCancel(mHomeUIManager.getCurrentOrderId(), null)
                .compose(RxUtil.<String>applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoadingView(true);
                    }

                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoadingView();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (mCooldownSub != null && !mCooldownSub.isUnsubscribed()) {
                            mCooldownSub.unsubscribe();//冷却结束
                        }
                        mHomeUIManager.backShowHomeView();
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showNetworkError(throwable, R.string.network_error, mView);
                    }
                }));


    }

    @Override
    public void reCreateOrder() {
        // Recalls the current order. A waiting-for-reply result opens the waiting view with the
        // returned uuid; any other status stores the uuid and opens the detail view.
        mSubscriptions.add(mOrderRepository.recall(CarType.SPECIAL, mHomeUIManager.getCurrentOrderId())
                .compose(RxUtil.<OrderEntity>applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoadingView(true);
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoadingView();
                    }
                })
                .subscribe(new Action1<OrderEntity>() {
                    @Override
                    public void call(OrderEntity orderEntity) {

                        if (OrderStatsUtil.isWaitingReplyStats(orderEntity.getSubStatus())) {
                            mHomeUIManager.intoWaitingView(orderEntity.getUuid());
                        } else {
                            mHomeUIManager.setCurrentOrderId(orderEntity.getUuid());
                            mHomeUIManager.intoDetailView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showNetworkError(throwable, R.string.network_error, mView);
                    }

                }));
    }

    private void unSubAround() {
        // Stops nearby-car polling if it is running; safe to call repeatedly.
        if (mGetAroundSub != null && !mGetAroundSub.isUnsubscribed()) {
            mGetAroundSub.unsubscribe();
        }
    }

    @Override
    public void getAround(final double startLng, final double startLat) {
        unSubAround();

        // Polls immediately and then every 15 seconds, with the coordinates fixed at call time.
        // Any previous poll is cancelled above, so only one runs at a time.
        mGetAroundSub = Observable.interval(0L, 15L, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<List<CarVO>>>() {

                    @Override
                    public Observable<List<CarVO>> call(Long aLong) {
                        // Each tick fetches on the io thread and turns the entity list into a
                        // CarVO list.
                        return mAddressRepository.around(CarType.SPECIAL, startLng, startLat)
                                .subscribeOn(RxUtil.ioThread())
                                .flatMapIterable(new Func1<List<CarEntity>, Iterable<CarEntity>>() {
                                    @Override
                                    public Iterable<CarEntity> call(List<CarEntity> carEntities) {
                                        return carEntities;
                                    }
                                }).map(new Func1<CarEntity, CarVO>() {
                                    @Override
                                    public CarVO call(CarEntity carEntity) {
                                        return CarVO.createFrom(carEntity);
                                    }
                                }).toList();
                    }
                })
                .compose(RxUtil.<List<CarVO>>applySchedulers())
                .subscribe(new Action1<List<CarVO>>() {
                    @Override
                    public void call(List<CarVO> aroundCarVOs) {
                        // Each result list is posted as MapEvent 114.
                        EventBus.getDefault().post(new MapEvent(114, aroundCarVOs));
                    }
                }, new Action1<Throwable>() {
                    // In RxJava an error ends the interval stream, so after a failure polling
                    // stops until getAround() is called again.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        mSubscriptions.add(mGetAroundSub);
    }


    @Override
    public boolean isLogin() {
        return mUserRepository.isLogin();
    }

    @Override
    public void listCarLevel(int orderType) {

        // Lists car levels for the manager's area code. flatMapIterable followed by toList
        // collects every item the repository emits into one list before showCarType.
        mSubscriptions.add(mOrderRepository.listCarLevel(CarType.SPECIAL, mHomeUIManager.getAdCode(), orderType)
                .flatMapIterable(new Func1<List<CarTypeEntity>, Iterable<CarTypeEntity>>() {
                    @Override
                    public Iterable<CarTypeEntity> call(List<CarTypeEntity> carLevelVOs) {
                        return carLevelVOs;
                    }
                })
                .toList()
                .compose(RxUtil.<List<CarTypeEntity>>applySchedulers())
                .subscribe(new Action1<List<CarTypeEntity>>() {
                    @Override
                    public void call(List<CarTypeEntity> carLevelVOs) {
                        mView.showCarType(carLevelVOs);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showNetworkError(throwable, R.string.network_error, mView);
                    }
                }));
    }

    @Override
    public void route(final String carUuid) {
        // Requires both origin and destination in the manager, since their coordinates are read
        // directly.
        this.carUuid = carUuid;
        AddressVO origin = mHomeUIManager.getOriginAddressVO();
        AddressVO dest = mHomeUIManager.getDestAddressVO();
        // Captured before the search starts: the booking time when booking is on, otherwise 0.
        final long departTime = mHomeUIManager.isBooking() ? mHomeUIManager.getBookingTime() : 0;

        final LatLonPoint op = new LatLonPoint(origin.getLat(), origin.getLng());
        final LatLonPoint dp = new LatLonPoint(dest.getLat(), dest.getLng());
        mSubscriptions.add(mAMapManager.routeSearch(op, dp)
                .map(new Func1<DriveRouteResult, DrivePath>() {
                    @Override
                    public DrivePath call(DriveRouteResult driveRouteResult) {
                        // Only the first path is used. An empty path list throws
                        // IndexOutOfBoundsException, which reaches the error handler below as a
                        // network error.
                        return driveRouteResult.getPaths().get(0);
                    }

                })
                .compose(RxUtil.<DrivePath>applySchedulers())
                .subscribe(new Action1<DrivePath>() {
                    @Override
                    public void call(DrivePath drivePath) {
                        // Metres to kilometres at one decimal: 12345 m gives 12.345, formatted as
                        // "12.3", parsed as 12.3. Locale.CHINA writes a dot decimal separator, so
                        // parseDouble can read the text back.
                        planTrip = Double.parseDouble(String.format(Locale.CHINA, "%.01f", drivePath.getDistance() / 1000f));
                        // The cast applies to the duration before the division, so this is integer
                        // division: 1799 s gives 29 minutes.
                        planTime = (int) drivePath.getDuration() / 60;
                        valuation(departTime, carUuid);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showNetworkError(throwable, R.string.network_error, mView);
                    }
                }));
    }

    @Override
    public void valuation(long departTime, String carUuid) {
        if (mLimitVO != null) {
            // Limits are compared as they are shown, fractions included. No check runs until the
            // limit request in subscribe() has delivered.
            if (planTrip > mLimitVO.getMaxDistance()) {
                // The loading indicator is turned off here because these early returns never reach
                // the request that would clear it.
                mView.valuationLoading(false);
                mView.valuationFailed("很抱歉，暂不支持大于" + mLimitVO.getMaxDistance() + "公里的行程");
                return;
            } else if (planTrip < mLimitVO.getMinDistance()) {
                mView.valuationLoading(false);
                mView.valuationFailed("很抱歉，暂不支持小于" + mLimitVO.getMinDistance() + "公里的行程");
                return;
            }
        }
        this.carUuid = carUuid;
        // Request body for the estimate; the car level goes in under the key levelUuid.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("planTrip", planTrip);
        map.put("planTime", planTime);
        map.put("departTime", departTime);
        map.put("levelUuid", carUuid);
        map.put("adCode", mHomeUIManager.getAdCode());
        // Only the transfer tab sends orderType 8; the other tabs leave the key out.
        if (mHomeUIManager.getCurTabType() == TabType.TRANSFER) {
            map.put("orderType", 8);
        }

        mSubscriptions.add(mOrderRepository.valuation(CarType.SPECIAL, map)
                .map(new Func1<Result<CostVO>, CostVO>() {
                    @Override
                    public CostVO call(Result<CostVO> costVOResult) {
                        return costVOResult.getData();
                    }
                })
                .compose(RxUtil.<CostVO>applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.valuationLoading(true);
                    }
                }).doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.valuationLoading(false);
                    }
                })
                .subscribe(new Action1<CostVO>() {
                    @Override
                    public void call(CostVO costVO) {
                        parseData(costVO);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Clearing the level keeps saveOrder() from sending one left over from an
                        // earlier estimate. Error code 20001 shows the server's message; every
                        // other failure shows the generic estimate-failure string.
                        levelUuid = null;
                        if (throwable instanceof RequestError) {

                            int errCode = ((RequestError) throwable).getErrCode();
                            if (errCode == 20001) {
                                mView.valuationFailed(throwable.getMessage());
                            } else {

                                mView.valuationFailed(mView.getMsg(R.string.estimates_of_failure));
                            }
                        } else {

                            mView.valuationFailed(mView.getMsg(R.string.estimates_of_failure));
                        }

                    }
                }));
    }

    @Override
    public void saveOrder() {
        // Builds the order from manager state and the last estimate. Passenger name and mobile are
        // null when no passenger is set, coordinates are 0 when there is no last location, and the
        // final argument is 8 on the transfer tab, otherwise null.
        SaveOrderParam param = SaveOrderParam.createFrom(
                mHomeUIManager.getOriginAddressVO().toEntity(),
                mHomeUIManager.getDestAddressVO().toEntity(),
                mHomeUIManager.isBooking(),
                mHomeUIManager.isBooking() ? mHomeUIManager.getBookingTime() : 0,
                mHomeUIManager.getSureCharge(),
                mHomeUIManager.getWords(),
                mHomeUIManager.getPassengerVO() == null ? null : mHomeUIManager.getPassengerVO().getName(),
                mHomeUIManager.getPassengerVO() == null ? null : mHomeUIManager.getPassengerVO().getMobile(),
                levelUuid,
                planTrip,
                planFare,
                mHomeUIManager.getAdCode(),
                planTime,
                mAMapManager.getLastLocation() == null ? 0 : mAMapManager.getLastLocation().getLongitude(),
                mAMapManager.getLastLocation() != null ? mAMapManager.getLastLocation().getLatitude() : 0,
                planTripFare,
                planCouponFare,
                mHomeUIManager.getCurTabType() == TabType.TRANSFER ? 8 : null);

        mOrderRepository.createSpecialOrder(param)
                .compose(RxUtil.<OrderEntity>applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoadingView(true);
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoadingView();
                    }
                })
                .subscribe(new Action1<OrderEntity>() {
                    @Override
                    public void call(OrderEntity orderEntity) {
                        // A waiting-for-reply result opens the waiting view; any other status
                        // stores the uuid and opens the detail view.
                        if (OrderStatsUtil.isWaitingReplyStats(orderEntity.getSubStatus())) {
                            mHomeUIManager.intoWaitingView(orderEntity.getUuid());
                        } else {
                            mHomeUIManager.setCurrentOrderId(orderEntity.getUuid());
                            mHomeUIManager.intoDetailView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        if (throwable instanceof RequestError) {
                            int errCode = ((RequestError) throwable).getErrCode();
                            // Error code 20002 shows the server's message in a dialog. This cast
                            // requires the view to be a SpecialHomeFragment; every other error
                            // goes to the network error display.
                            if (errCode == 20002) {


                                new ConfirmDialog(
                                        ((SpecialHomeFragment) mView).getActivity(),
                                        null,
                                        throwable.getMessage(),
                                        "好的")
                                        .setConfirmClickListener(new ExSweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(ExSweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismissWithAnimation();

                                            }

                                        }).show();
                            } else {

                                showNetworkError(throwable, R.string.network_error, mView);
                            }
                        } else {

                            showNetworkError(throwable, R.string.network_error, mView);
                        }
                    }
                });
    }

    @Override
    public void listTypeTime(String carUuid) {
        // Lists time types for the chosen car level in the current area. A failure shows the
        // exception's own message through valuationFailed.
        this.carUuid = carUuid;
        mSubscriptions.add(mOrderRepository.listTypeTime(CarType.SPECIAL, mHomeUIManager.getAdCode(), carUuid)
                .compose(RxUtil.<List<ResourcesEntity>>applySchedulers())
                .subscribe(new Action1<List<ResourcesEntity>>() {
                    @Override
                    public void call(List<ResourcesEntity> timeTypes) {
                        mView.showTypeTime(timeTypes);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.valuationFailed(throwable.getMessage());

                    }
                }));
    }

    @Override
    public void valuateRental(String fareRuleUuid) {
        // Stored before the request, so createRentalOrder() uses this rule even when the estimate
        // fails.
        mFareRuleUuid = fareRuleUuid;
        mSubscriptions.add(mOrderRepository.valuateRental(CarType.SPECIAL, fareRuleUuid)
                .map(new Func1<Result<CostVO>, CostVO>() {
                    @Override
                    public CostVO call(Result<CostVO> costVOResult) {
                        return costVOResult.getData();
                    }
                })
                .compose(RxUtil.<CostVO>applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.valuationLoading(true);
                    }
                }).doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.valuationLoading(false);
                    }
                })
                .subscribe(new Action1<CostVO>() {
                    @Override
                    public void call(CostVO costVO) {
                        parseData(costVO);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same error handling as valuation(): the level is cleared, code 20001
                        // shows the server's message, and everything else shows the generic
                        // failure string.
                        levelUuid = null;
                        if (throwable instanceof RequestError) {
                            int errCode = ((RequestError) throwable).getErrCode();
                            if (errCode == 20001) {
                                mView.valuationFailed(throwable.getMessage());
                            } else {
                                mView.valuationFailed(mView.getMsg(R.string.estimates_of_failure));
                            }
                        } else {
                            mView.valuationFailed(mView.getMsg(R.string.estimates_of_failure));
                        }
                    }
                }));
    }

    @Override
    public void createRentalOrder() {
        // Rental orders always use the stored booking time and the fare rule from the last
        // valuateRental(). They send no destination, distance or estimate fields.
        SaveOrderParam param = SaveOrderParam.createRental(
                mHomeUIManager.getOriginAddressVO().toEntity(),
                mHomeUIManager.getBookingTime(),
                mHomeUIManager.getWords(),
                mHomeUIManager.getPassengerVO() == null ? null : mHomeUIManager.getPassengerVO().getName(),
                mHomeUIManager.getPassengerVO() != null ? mHomeUIManager.getPassengerVO().getMobile() : null,
                mFareRuleUuid,
                mHomeUIManager.getAdCode(),
                mAMapManager.getLastLocation() == null ? 0 : mAMapManager.getLastLocation().getLongitude(),
                mAMapManager.getLastLocation() != null ? mAMapManager.getLastLocation().getLatitude() : 0);

        mOrderRepository.createRentalOrder(param)
                .compose(RxUtil.<OrderEntity>applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoadingView(true);
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoadingView();
                    }
                })
                .subscribe(new Action1<OrderEntity>() {
                    @Override
                    public void call(OrderEntity orderEntity) {
                        // MapEvent 305 is posted before the view changes, then the result is
                        // routed by sub-status in the same way as saveOrder().
                        EventBus.getDefault().post(new MapEvent(305));
                        if (OrderStatsUtil.isWaitingReplyStats(orderEntity.getSubStatus())) {
                            mHomeUIManager.intoWaitingView(orderEntity.getUuid());
                        } else {
                            mHomeUIManager.setCurrentOrderId(orderEntity.getUuid());
                            mHomeUIManager.intoDetailView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof RequestError) {
                            int errCode = ((RequestError) throwable).getErrCode();
                            if (errCode == 20002) {

                                new ConfirmDialog(
                                        ((SpecialHomeFragment) mView).getActivity(),
                                        null,
                                        throwable.getMessage(),
                                        "好的")
                                        .setConfirmClickListener(new ExSweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(ExSweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismissWithAnimation();
                                            }

                                        }).show();
                            } else {

                                showNetworkError(throwable, R.string.network_error, mView);
                            }
                        } else {

                            showNetworkError(throwable, R.string.network_error, mView);
                        }
                    }
                });
    }

    /**
     * Copies the estimate into the fields saveOrder() sends. valuationSuccess receives the amount
     * to pay, the coupon amount and the differ fare.
     */
    final void parseData(CostVO costVO) {
        mCostVO = costVO;
        planFare = mCostVO.getActPaid();
        levelUuid = mCostVO.getCarModelsLevelUuid();
        planTripFare = mCostVO.getTotalFare();
        planCouponFare = mCostVO.getCouponMoney();
        mView.valuationSuccess(planFare, planCouponFare, mCostVO.getDifferFare());
    }

    @Override
    public TabType currentTab() {
        return mHomeUIManager.getCurTabType();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {

        switch (event.type) {
            case 1001:
                if (mHomeUIManager.getCurrentViewType() != MainViewType.HOME) return;
                mSubscriptions.add(mAMapManager.geocodeSearch((LatLng) event.obj1)
                        .filter(new Func1<AddressEntity, Boolean>() {
                            @Override
                            public Boolean call(AddressEntity addressEntity) {
                                // Keeps an address only if its city name exactly matches the name
                                // of an open city.
                                for (int i = 0; i < mCityList.size(); i++) {
                                    if (addressEntity.getCity().equals(mCityList.get(i).getName())) {
                                        return true;
                                    }
                                }
                                return false;
                            }

                        })
                        .first()
                        .doOnNext(new Action1<AddressEntity>() {
                            @Override
                            public void call(AddressEntity addressEntity) {
                                mAddressRepository.setOriginAddress(addressEntity);
                            }
                        })
                        .doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Any failure clears the stored origin before the error reaches
                                // the subscriber.
                                mAddressRepository.setOriginAddress(null);
                            }
                        })
                        .map(new Func1<AddressEntity, AddressVO>() {
                            @Override
                            public AddressVO call(AddressEntity addressEntity) {
                                return addressEntity.toVO();
                            }
                        })
                        .compose(RxUtil.<AddressVO>applySchedulers())
                        .subscribe(new Action1<AddressVO>() {

                            @Override
                            public void call(AddressVO addressVO) {
                                // This runs before setAdCode below, so it compares against the
                                // previous code: on the rent tab, moving into a different area
                                // reloads the car levels.
                                if (mHomeUIManager.getCurTabType() == TabType.RENT &&
                                        !addressVO.getAdCode().equals(mHomeUIManager.getAdCode())) {
                                    listCarLevel(tabId);
                                }

                                mView.setOriginAddress(addressVO);
                                mHomeUIManager.setAdCode(addressVO.getAdCode());
                                mHomeUIManager.setOriginAddressVO(addressVO);
                                // MapEvent 200 is posted only after the origin and area code are
                                // stored.
                                EventBus.getDefault().post(new MapEvent(200));

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                                // Area code is cleared on any failure, and the rent tab also
                                // reports that no package is available.
                                mHomeUIManager.setAdCode(null);
                                if (mHomeUIManager.getCurTabType() == TabType.RENT) {
                                    mView.valuationFailed("暂无套餐");
                                }
                                // Matched on the exact message text: an address outside every open
                                // city marks the city as closed and posts 201, while any other
                                // failure clears the origin and posts 202.
                                if ("Sequence contains no elements".equals(throwable.getMessage())) {
                                    mView.setCityClosed();
                                    EventBus.getDefault().post(new MapEvent(201));
                                } else {
                                    mView.setOriginAddress(null);
                                    EventBus.getDefault().post(new MapEvent(202));
                                }
                            }

                        }));

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(SocketEvent event) {
        switch (event.type) {

            //订单被抢，之后同样检查弹窗提示
            case 101:
                if (mHomeUIManager.getCurrentViewType() == MainViewType.WAITING) {
                    mHomeUIManager.intoDetailView();
                } else {
                    KLog.e("SpecialHomePresenter#onSocketEvent(): 不在等待应答页面，收到订单被抢的推送");
                }
            // Case 101 has no break, so after it runs, control continues here and the 103 dialog
            // check runs as well.
            case 103:
                if (mHomeUIManager.getCurrentViewType() == MainViewType.WAITING) {
                    // The dialog shows only when obj2 holds non-empty text; obj1 supplies its
                    // title. Confirming dismisses the dialog and returns to the home view.
                    if (!TextUtils.isEmpty((String) event.obj2)) {
                        new ConfirmDialog(((Fragment) mView).getContext(),
                                (String) event.obj1,
                                (String) event.obj2,
                                ((Fragment) mView).getString(R.string.confirm))
                                .setConfirmClickListener(new ExSweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(ExSweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        mHomeUIManager.backShowHomeView();
                                    }
                                }).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(HomeUIEvent homeUIEvent) {
        switch (homeUIEvent.type) {
            case 10:
                refreshWaitingCoolingTime();
                break;
            case 100:
                resetEstimate();
                mView.intoDetailsView((String) homeUIEvent.obj1);
                break;
            case 3:
                resetEstimate();
                mView.showViewType(MainViewType.HOME);
                break;
            case 4:
                mView.showViewType(MainViewType.CONFIRM);
                break;
            case 5:
                resetEstimate();
                mView.showViewType(MainViewType.WAITING);
                break;
            case 8:
                mView.showCancelOrderDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 重置估价数据及页面状态
     */
    private void resetEstimate() {
        // Only distance and time are cleared here. The fare fields and levelUuid stay until the
        // next estimate replaces or clears them.
        planTime = 0;
        planTrip = 0;

        mView.resetView();
        // The passenger is cleared in both the repository and the manager, so the next order
        // starts without one.
        mUserRepository.setPassenger(null);
        mHomeUIManager.setPassengerVO(null);
        mView.hideLoadingView();
    }

}
