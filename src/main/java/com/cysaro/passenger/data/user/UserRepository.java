/*
 * Holds the passenger's login state and passenger data. The token and the list of past ride users
 * persist in SP. The current ride user and the last verify-code request time live only in this
 * singleton's memory. reqLogin stores the token from the server reply, logout clears it whether or
 * not the server call succeeds, and isLogin just checks that a token is present. Network actions
 * are delegated to UserApi and returned as Observables, so the SP writes attached to them happen
 * only once something subscribes.
 */
package com.cysaro.passenger.data.user;

import com.cysaro.passenger.api.UserApi;
import com.cysaro.passenger.data.entity.PassengerEntity;
import com.cysaro.utils.SP;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * 登录状态（token）存 SP，重启后仍在；用车人只在内存，历史用车人存 SP
 */
@Singleton
public class UserRepository {

    public static final String TOKEN = "UserRepository#TOKEN";
    private static final String HISTORY_PASSENGERS = "UserRepository#HISTORY_PASSENGERS";

    private final SP mSP;
    private final UserApi mUserApi;

    private PassengerEntity mPassenger;
    /**
     * Holds whatever time the caller passes to setLastReqVerifyCode. This class never sets it by
     * itself, and it starts at 0 after every restart.
     */
    private long mLastReqVerifyCode;

    @Inject
    public UserRepository(SP sp, UserApi userApi) {
        mSP = sp;
        mUserApi = userApi;
    }

    public boolean isLogin() {
        return mSP.getString(TOKEN, null) != null;
    }

    /**
     * 未登录时直接完成，不发数据
     */
    public Observable<PassengerEntity> getUserInfo() {
        return isLogin() ? mUserApi.getUserInfo() : Observable.<PassengerEntity>empty();
    }

    public Observable<Object> refreshUserInfo(HashMap<String, Object> map) {
        return mUserApi.refreshUserInfo(map);
    }

    public Observable<String> upload(String localPathName) {
        return mUserApi.upload(RequestBody.create(MediaType.parse("image/*"), new File(localPathName)));
    }

    public Observable<Object> reqVerifyCode(String phone) {
        return mUserApi.reqVerifyCode(phone);
    }

    public Observable<PassengerEntity> reqLogin(String phone, String code, double lng, double lat) {
        // The token is saved for each emitted entity before downstream sees it. If getToken gives
        // null, isLogin stays false.
        return mUserApi.reqLogin(phone, code, lng, lat)
                .doOnNext(entity -> mSP.putString(TOKEN, entity.getToken()));
    }

    /**
     * 服务端退出失败也清掉本地登录状态
     */
    public Observable<Object> logout() {
        return mUserApi.logout()
                .doAfterTerminate(() -> {
                    mSP.putString(TOKEN, null);
                    mPassenger = null;
                });
    }

    public long lastReqVerifyCode() {
        return mLastReqVerifyCode;
    }

    public void setLastReqVerifyCode(long time) {
        mLastReqVerifyCode = time;
    }

    public Observable<PassengerEntity> getPassenger() {
        // Served only from memory, never from SP, so it is empty after a restart or a logout until
        // setPassenger is called again.
        return mPassenger != null ? Observable.just(mPassenger) : Observable.<PassengerEntity>empty();
    }

    public void setPassenger(PassengerEntity passenger) {
        mPassenger = passenger;
    }

    public Observable<List<PassengerEntity>> getHistoryPassenger() {
        List<PassengerEntity> list = mSP.getList(HISTORY_PASSENGERS, PassengerEntity.class);
        // An absent list completes empty, but a stored empty list is emitted as is.
        return list != null ? Observable.just(list) : Observable.<List<PassengerEntity>>empty();
    }

    /**
     * 同一手机号只留一条，最新的在前
     */
    public void addHistoryPassenger(PassengerEntity passenger) {
        List<PassengerEntity> list = mSP.getList(HISTORY_PASSENGERS, PassengerEntity.class);
        if (list == null) {
            list = new ArrayList<>();
        }
        // Walks backwards so that removing by index never skips the element that shifts into the
        // freed slot. Every entry with the same mobile is removed, not only the first. Stored
        // entries need a non-null mobile. Example: [A 138, B 139, C 138] plus D 138 removes index
        // 2, then index 0, leaving [B].
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getMobile().equals(passenger.getMobile())) {
                list.remove(i);
            }
        }
        // Newest goes to index 0, so the example above is saved as [D, B].
        list.add(0, passenger);
        mSP.putList(HISTORY_PASSENGERS, list);
    }
}
