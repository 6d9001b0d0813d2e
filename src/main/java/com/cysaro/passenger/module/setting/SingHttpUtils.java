/*
 * Singleton that runs one-off requests for the settings screens and reports through a three-step
 * callback instead of returning an Observable. Each public method builds a source and passes it to
 * request. The source is either a Retrofit service call against ApiConfig's host or the map
 * manager's location mapped into an AddressVO. request calls onStart, then subscribes with
 * RxUtil's schedulers. On success the listener gets onData and then onFinish; on failure the error
 * is logged and the listener gets null data before onFinish.
 */
package com.cysaro.passenger.module.setting;

import com.amap.api.maps.model.LatLng;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.api.SafeContactApi;
import com.cysaro.passenger.api.UserApi;
import com.cysaro.passenger.common.RetrofitUtil;
import com.cysaro.passenger.data.entity.OrderAlArmEntity;
import com.cysaro.passenger.data.entity.PassengerEntity;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.utils.RxUtil;
import com.cysaro.utils.SP;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * 设置页用的回调式请求：onStart，然后 onData（出错时为 null），最后 onFinish
 */
public class SingHttpUtils {

    /**
     * Created eagerly when the class loads. It holds no state, so every caller shares it.
     */
    private static final SingHttpUtils sInstance = new SingHttpUtils();

    public interface SingHttpShowDataListener<T> {
        void onStart();

        void onFinish();

        void onData(T data);
    }

    public static SingHttpUtils getmInstance() {
        return sInstance;
    }

    public void getUserInfo(SP sp, SingHttpShowDataListener<PassengerEntity> listener) {
        request(RetrofitUtil.getService(UserApi.class, ApiConfig.getHost(), sp, null).getUserInfo(), listener);
    }

    public void getPassengerContact(HashMap<String, String> map, SP sp,
                                    SingHttpShowDataListener<List<PassengerContactBean>> listener) {
        request(contactApi(sp).getPassengerContact(map), listener);
    }

    public void getOrderAlarm(String passengerUuid, SP sp, SingHttpShowDataListener<OrderAlArmEntity> listener) {
        request(contactApi(sp).getOrderAlarm(passengerUuid), listener);
    }

    public void sendAlarm(HashMap<String, String> map, SP sp, SingHttpShowDataListener<Object> listener) {
        request(contactApi(sp).sendAlarm(map), listener);
    }

    public void getMyLocation(AMapManager manager, SingHttpShowDataListener<AddressVO> listener) {
        // Copies coordinates, address, city and adCode from the location. Title and street stay
        // null on the result.
        request(manager.getMyLocation().map(location -> {
            AddressVO vo = new AddressVO();
            vo.setLatlng(new LatLng(location.getLatitude(), location.getLongitude()));
            vo.setAddress(location.getAddress());
            vo.setCity(location.getCity());
            vo.setAdCode(location.getAdCode());
            return vo;
        }), listener);
    }

    /**
     * Builds the contact service the same way getUserInfo builds UserApi: same host, the caller's
     * SP and a null last argument.
     */
    private SafeContactApi contactApi(SP sp) {
        return RetrofitUtil.getService(SafeContactApi.class, ApiConfig.getHost(), sp, null);
    }

    /**
     * onStart runs on the calling thread before the subscription starts. The returned Subscription
     * is not stored. onData is called once for each item the source emits.
     */
    private <T> void request(Observable<T> observable, SingHttpShowDataListener<T> listener) {
        listener.onStart();
        observable.compose(RxUtil.<T>applySchedulers())
                .subscribe(listener::onData, throwable -> {
                    KLog.e(throwable);
                    listener.onData(null);
                    listener.onFinish();
                }, listener::onFinish);
    }
}
