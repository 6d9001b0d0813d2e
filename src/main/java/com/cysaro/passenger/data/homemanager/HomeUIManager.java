/*
 * Holds the passenger home screen's state as one injected singleton: the current view (home,
 * confirm or waiting), tab, car type, addresses, order id, booking flag and booking time. It turns
 * screen changes into numbered HomeUIEvent and MapEvent posts on the default EventBus, and other
 * code reacts to those posts. The usual flow is intoShowConfirmView, then intoWaitingView with an
 * order id, then intoDetailView or backShowHomeView. onTopLeft and onBackPress pick the next step
 * from the current view. Some fields are written from Rx timer callbacks as well as from callers,
 * which is why a few are volatile.
 */
package com.cysaro.passenger.data.homemanager;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.socks.library.KLog;
import com.cysaro.passenger.R;
import com.cysaro.passenger.config.AppConfig;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.config.TabType;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.event.HomeUIEvent;
import com.cysaro.passenger.event.MapEvent;
import com.cysaro.passenger.event.SocketEvent;
import com.cysaro.passenger.module.home.MainViewType;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.vo.LimitVO;
import com.cysaro.passenger.module.vo.LocationVO;
import com.cysaro.passenger.module.vo.PassengerVO;
import com.cysaro.utils.RxUtil;
import com.cysaro.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

@Singleton
public class HomeUIManager {

    private final Context mContext;
    private final AddressRepository mAddressRepository;
    private final OrderRepository mOrderRepository;
    private final ConfigRepository mConfigRepository;

    /**
     * Read by mapShowSuitableCamera to add room for the booking panel, so set it before entering a
     * view whose camera depends on it.
     */
    private boolean isBooking = false;
    /**
     * Cached booking time in epoch milliseconds. Null until first computed or set; getBookingTime
     * replaces it once it is too close to now.
     */
    private Long mBookingTime = null;

    private CarType mCurCarType = AppConfig.sHomeDefTabCarType;
    private MainViewType mCurViewType = MainViewType.HOME;
    private TabType mCurTabType = TabType.COMMON;
    private String mCurrentOrderId;
    /**
     * Set by the first back press on the home view and cleared by a 2-second Rx timer callback, so
     * it is written from more than one thread.
     */
    private volatile boolean mExitFlag = false;
    private AddressVO mOriginAddressVO;
    private AddressVO mDestAddressVO;
    private PassengerVO mPassengerVO;
    private LimitVO mLimitVO;
    private int mSureCharge;
    private String mWords;
    /**
     * Zero while an order's detail is loading in intoWaitingView; afterwards it is the moment
     * waiting started, found by subtracting the order's countdown from the current millis.
     */
    private volatile long mStartWaitingTimeStamp;
    /**
     * getAdMap hands out this same HashMap, so callers read and write it directly; there is no
     * synchronization.
     */
    private Map<CarType, Boolean> mAdMap = new HashMap<>();


    @Inject
    public HomeUIManager(Context context, AddressRepository addressRepository, OrderRepository orderRepository, ConfigRepository configRepository) {
        mContext = context;
        mAddressRepository = addressRepository;
        mOrderRepository = orderRepository;
        mConfigRepository = configRepository;
    }

    public boolean isBooking() {
        return isBooking;
    }

    public void setIsBooking(boolean isBooking) {
        this.isBooking = isBooking;
    }

    /**
     * Keeps the cached time while it is at least 15 minutes ahead. Otherwise it rounds now up to a
     * slot roughly 20 to 30 minutes later, always at a minute ending in 0. The seconds are
     * cleared, the value is cached and returned.
     */
    public long getBookingTime() {
        if (mBookingTime == null || mBookingTime < System.currentTimeMillis()+15*60*1000) {//15分钟
            // The Calendar starts at the current time, so if a parse fails, the result is just now
            // with the seconds zeroed.
            Calendar c = Calendar.getInstance();
            Date now = new Date(System.currentTimeMillis());
            String nowYear = new SimpleDateFormat("yyyy").format(now);
            String nowMonth = new SimpleDateFormat("MM").format(now);
            String nowDay = new SimpleDateFormat("dd").format(now);
            String nowHour = new SimpleDateFormat("HH").format(now);
            String nowMinute = new SimpleDateFormat("mm").format(now);
            String nowSecond = new SimpleDateFormat("ss").format(now);

            // Minutes are compared as two-digit strings, which orders the same as numbers. Slots:
            // 00 goes to :20, 01-10 to :30, 11-20 to :40, 21-30 to :50, 31-40 to next hour :00,
            // 41-50 to next hour :10, 51-59 to next hour :20. For example 10:05 becomes 10:30.
            if (nowMinute.compareTo("00")==0) {
                nowMinute = "20";
                try {
                    if (nowHour.compareTo("24") >= 0) {
                        nowHour = "00";
                        // The date text is rebuilt with hour "00", and one day is added so it
                        // lands on tomorrow; Calendar.add rolls months and years over as needed.
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (nowMinute.compareTo("00")>0 && nowMinute.compareTo("10")<=0) {
                nowMinute = "30";
                try {
                    if (nowHour.compareTo("24") >= 0) {
                        nowHour = "00";
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (nowMinute.compareTo("10")>0 && nowMinute.compareTo("20")<=0) {
                nowMinute = "40";
                try {
                    if (nowHour.compareTo("24") >= 0) {
                        nowHour = "00";
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (nowMinute.compareTo("20")>0 && nowMinute.compareTo("30")<=0) {
                nowMinute = "50";
                try {
                    if (nowHour.compareTo("24") >= 0) {
                        nowHour = "00";
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (nowMinute.compareTo("30")>0 && nowMinute.compareTo("40")<=0) {
                // The next three branches move into the next hour. DecimalFormat("00") keeps the
                // hour two digits, so 09 becomes "10" and 23 becomes "24".
                nowMinute = "00";
                nowHour = new DecimalFormat("00").format(Integer.parseInt(nowHour) + 1);
                try {
                    // Reached with "24" when the hour was 23. For example 23:35 becomes hour 00 on
                    // the same date, then the day is added, giving 00:00 tomorrow.
                    if (nowHour.compareTo("24") >= 0) {
                        nowHour = "00";
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (nowMinute.compareTo("40")>0 && nowMinute.compareTo("50")<=0) {
                nowMinute = "10";
                nowHour = new DecimalFormat("00").format(Integer.parseInt(nowHour) + 1);
                try {
                    if (nowHour.compareTo("24") >= 0) {
                        nowHour = "00";
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (nowMinute.compareTo("50")>0) {
                nowMinute = "20";
                DecimalFormat df = new DecimalFormat("00");
                nowHour = df.format(Integer.parseInt(nowHour) + 1);
                try {
                    // Example: 23:55 gives hour "24", reset to "00" with minute 20, plus one day,
                    // which is 00:20 the next day.
                    if (nowHour.compareTo("24") >= 0) {
                        nowHour = "00";
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(nowYear + nowMonth + nowDay + nowHour + nowMinute + nowSecond));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The seconds of the current time were carried into the parsed string, so they are
            // cleared here to give a whole-minute booking time.
            c.set(Calendar.SECOND, 0);
            mBookingTime = c.getTime().getTime();
        }
        return mBookingTime;
    }

    /**
     * Overrides the computed slot. getBookingTime keeps returning it only while it stays at least
     * 15 minutes ahead of the clock.
     */
    public void setBookingTime(long bookingTime) {
        this.mBookingTime = bookingTime;
    }

    public MainViewType getCurrentViewType() {
        return mCurViewType;
    }

    public TabType getCurTabType() {
        return mCurTabType;
    }

    public void setCurTabType(TabType curTabType) {
        mCurTabType = curTabType;
    }

    /**
     * Stored and returned only; nothing in this class reads it.
     */
    private String adCode;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public int getSureCharge() {
        return mSureCharge;
    }

    public void setSureCharge(int sureCharge) {
        mSureCharge = sureCharge;
    }

    public String getWords() {
        return mWords;
    }

    public void setWords(String words) {
        mWords = words;
    }

    public AddressVO getOriginAddressVO() {
        return mOriginAddressVO;
    }

    public void setOriginAddressVO(AddressVO origin) {
        this.mOriginAddressVO = origin;
    }

    public String getCurrentOrderId() {
        return mCurrentOrderId;
    }

    public void setCurrentOrderId(String currentOrderId) {
        mCurrentOrderId = currentOrderId;
    }

    public CarType getCurCarType() {
        return mCurCarType;
    }

    public void setCurCarType(CarType curCarType) {
        mCurCarType = curCarType;
    }

    public AddressVO getDestAddressVO() {
        return mDestAddressVO;
    }

    public void setDestAddressVO(AddressVO dest) {
        this.mDestAddressVO = dest;
    }

    /**
     * Returns 0 until the order detail requested in intoWaitingView arrives.
     */
    public long getStartWaitingTimeStamp() {
        return mStartWaitingTimeStamp;
    }

    public PassengerVO getPassengerVO() {
        return mPassengerVO;
    }

    public void setPassengerVO(PassengerVO passengerVO) {
        this.mPassengerVO = passengerVO;
    }

    /**
     * The live map, not a copy; changes by callers are seen by every holder of this singleton.
     */
    public Map<CarType, Boolean> getAdMap() {
        return mAdMap;
    }

    /**
     * The top-left action on the home view posts HomeUIEvent 1. On confirm it goes back home the
     * same way as back does, and on waiting it posts HomeUIEvent 8.
     */
    public void onTopLeft() {
        switch (mCurViewType) {
            case HOME:
                EventBus.getDefault().post(new HomeUIEvent(1));
                break;
            case CONFIRM:
                backShowHomeView();
                break;
            case WAITING:
                EventBus.getDefault().post(new HomeUIEvent(8));
                break;
            default:
                break;
        }
    }

    /**
     * On the home view this is a double-press exit. The first press sets the flag and shows a
     * toast, and a second press within two seconds posts HomeUIEvent 7. Confirm and waiting behave
     * as in onTopLeft.
     */
    public void onBackPress() {
        switch (mCurViewType) {
            case HOME:
                if (mExitFlag) {//退出程序
                    EventBus.getDefault().post(new HomeUIEvent(7));
                } else {     //再次执行退出操作
                    mExitFlag = true;
                    ToastUtil.getInstance().toast(mContext.getString(R.string.re_click_exit_application));
                    // Observable.timer runs on a background scheduler, which is why mExitFlag is
                    // volatile.
                    Observable.timer(2, TimeUnit.SECONDS)
                            .subscribe(aLong -> mExitFlag = false, throwable -> {
                                KLog.e(throwable);
                            });
                }
                break;
            case CONFIRM:
                backShowHomeView();
                break;
            case WAITING:
                EventBus.getDefault().post(new HomeUIEvent(8));
                break;
            default:
                break;
        }
    }

    /**
     * Clears the destination in AddressRepository, switches to the home view, hides the route and
     * shows the centre pin. The camera centres on the known origin, or after 500 ms on the last
     * camera centre the repository reports.
     */
    public void backShowHomeView() {
        mAddressRepository.setDestAddress(null);
        mCurViewType = MainViewType.HOME;
        EventBus.getDefault().post(new HomeUIEvent(3));
        mapHidePlanningRoute();
        mapShowCameraCenterNail(true);
        if (null != mOriginAddressVO) {
            mapShowCameraCenter(mOriginAddressVO.getLatlng());
        } else {
            // With no origin, the delayed lookup from the repository is switched back by
            // RxUtil.applySchedulers before the camera is moved.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .flatMap(aLong -> mAddressRepository.getLastCameraCenter())
                    .compose(RxUtil.applySchedulers())
                    .subscribe(latLng -> mapShowCameraCenter(latLng), throwable -> {
                        KLog.e(throwable);
                    });
        }

        // Only for the rent tab with an express or special car is this extra MapEvent posted.
        if (mCurTabType == TabType.RENT && (mCurCarType==CarType.EXPRESS || mCurCarType==CarType.SPECIAL)) {
            EventBus.getDefault().post(new MapEvent(306));
        }
    }

    /**
     * Uses mOriginAddressVO and mDestAddressVO as they are now, so both should be set before this
     * call. Both points are drawn with bubbles, the pin is hidden and car markers are removed.
     */
    public void intoShowConfirmView() {
        mCurViewType = MainViewType.CONFIRM;
        EventBus.getDefault().post(new HomeUIEvent(4));
        mapShowPoint(LocationVO.createFrom(mOriginAddressVO, LocationVO.LocationVOType.ORIGIN), true);
        mapShowPoint(LocationVO.createFrom(mDestAddressVO, LocationVO.LocationVOType.DEST), true);
        mapShowCameraCenterNail(false);
        mapRemoveAllCar();

        // The 500 ms delay runs before the camera is fitted. mCurViewType is read when the timer
        // fires, so if the view changes within that time, the camera fits the new view.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(aLong -> {
                    mapShowSuitableCamera(mCurViewType);
                }, throwable -> {
                    KLog.e(throwable);
                });
    }

    /**
     * Records the order and switches to waiting. It fetches the order detail to draw the route and
     * set the waiting start, fits the camera after 500 ms, and posts SocketEvent 1.
     */
    public void intoWaitingView(String orderId) {
        mCurrentOrderId = orderId;
        mCurViewType = MainViewType.WAITING;
        // Reset first so getStartWaitingTimeStamp reads 0, and not an older order's value, until
        // the detail arrives.
        mStartWaitingTimeStamp = 0;
        EventBus.getDefault().post(new HomeUIEvent(5));
        mapShowCameraCenterNail(false);
        mOrderRepository.getDetail(null, orderId)
                .compose(RxUtil.applySchedulers())
                .subscribe(order -> {//更新数据
                    LatLng startLatlng = new LatLng(order.getOriginLat(), order.getOriginLng());
                    LatLng endLatlng = new LatLng(order.getDestLat(), order.getDestLng());
                    LocationVO startVO = new LocationVO(startLatlng, order.getOriginAddress(), LocationVO.LocationVOType.ORIGIN);
                    LocationVO endVO = new LocationVO(endLatlng, order.getDestAddress(), LocationVO.LocationVOType.DEST);
                    mapShowPlanningRoute(startVO, endVO);

                    // The countdown is subtracted straight from the epoch milliseconds. For
                    // example, now 1,000,000 with countdown 30,000 gives a start of 970,000.
                    // HomeUIEvent 10 is posted after this so listeners read the new value.
                    mStartWaitingTimeStamp = System.currentTimeMillis() - order.getCountdown();
                    EventBus.getDefault().post(new HomeUIEvent(10));
                }, throwable -> {
                    KLog.e(throwable);
                });
        // Runs separately from the detail request above; either can finish first.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(aLong -> {
                    mapShowSuitableCamera(mCurViewType);
                }, throwable -> {
                    KLog.e(throwable);
                });

        // 启动socket
        EventBus.getDefault().post(new SocketEvent(1));
    }

    /**
     * Returns the view state to home without posting HomeUIEvent 3 or moving the camera. It then
     * posts HomeUIEvent 100 with the current order id, so setCurrentOrderId or intoWaitingView
     * should have run first.
     */
    public void intoDetailView() {
        mCurViewType = MainViewType.HOME;
        mAddressRepository.setDestAddress(null);
        mapHidePlanningRoute();
        mapRemoveAllCar();
        EventBus.getDefault().post(new HomeUIEvent(100, mCurrentOrderId));
    }


    private void mapShowPoint(LocationVO locationVO, boolean showBubble) {
        EventBus.getDefault().post(new MapEvent(103, locationVO, showBubble));
    }

    private void mapShowPlanningRoute(LocationVO start, LocationVO end) {
        EventBus.getDefault().post(new MapEvent(300, start, end));
    }

    private void mapHidePlanningRoute() {
        EventBus.getDefault().post(new MapEvent(301));
    }

    public void mapShowCameraCenterNail(boolean show) {
        EventBus.getDefault().post(new MapEvent(105, show));
    }

    /**
     * Posts MapEvent 102 with two padding numbers that depend on the view. Home gives 218, or 263
     * when booking. Confirm gives 218, 258 for a taxi, or 263 for a special car while booking.
     * Waiting gives 135 and 50.
     */
    private void mapShowSuitableCamera(MainViewType mainViewType) {

        // The starting value only matters in the home branch, where it is the extra height added
        // while booking.
        int bottom = 45;

        switch (mainViewType) {
            case CONFIRM:
                int logoHeight = 218;
                bottom = logoHeight;
                if(mCurCarType==CarType.TAXI){
                    bottom = logoHeight + 40;
                }else if(mCurCarType==CarType.SPECIAL){
                    int superBooking = 0;
                    if(isBooking){
                        superBooking = 45;
                    }
                    bottom = logoHeight + superBooking;
                }
                // Car types other than taxi and special keep the base 218.
                EventBus.getDefault().post(new MapEvent(102, 96, bottom));
                break;
            case WAITING:
                bottom = 50;
                EventBus.getDefault().post(new MapEvent(102, 135, bottom));
                break;
            case HOME:
            default:
                int tipHeight = 218;
                int orderHeight = 0;
                if (isBooking) {
                    orderHeight = bottom;
                }
                bottom = tipHeight + orderHeight;
                EventBus.getDefault().post(new MapEvent(102, 96, bottom));

                break;
        }
    }

    /**
     * Public, and used both here and by callers to centre the map on a point without changing the
     * view state.
     */
    public void mapShowCameraCenter(LatLng latlng) {
        EventBus.getDefault().post(new MapEvent(101, latlng));
    }

    /**
     * Called when entering confirm or detail so that car markers from the home view are cleared.
     */
    public void mapRemoveAllCar() {
        EventBus.getDefault().post(new MapEvent(115));
    }

}
