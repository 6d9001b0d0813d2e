/*
 * Repository behind AddressSource, composing the injected local and remote sources with RxJava
 * operators. The home and company reads check the local emission inside flatMap and only on null
 * switch to the remote Observable, whose item is stored locally through doOnNext before the
 * subscriber sees it. The two address writes run remote first and save locally in doOnNext, so
 * nothing is cached unless the server call emits. All other methods are one-line delegations.
 */
package com.cysaro.passenger.data.address;

import com.amap.api.maps.model.LatLng;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.address.local.AddressLocalSource;
import com.cysaro.passenger.data.address.remote.AddressRemoteSource;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.data.entity.AirportEntity;
import com.cysaro.passenger.data.entity.CarEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 每个方法交给能回答它的一方：家和公司地址先取本地，本地没有时取服务端并记到本地；
 * 设置家和公司地址先存服务端，再记到本地；周边车辆、地址和机场走服务端，其余只在本地
 */
@Singleton
public class AddressRepository implements AddressSource {

    private final AddressLocalSource mLocalSource;
    private final AddressRemoteSource mRemoteSource;

    @Inject
    public AddressRepository(AddressLocalSource localSource, AddressRemoteSource remoteSource) {
        mLocalSource = localSource;
        mRemoteSource = remoteSource;
    }

    @Override
    public Observable<AddressEntity> setHomeAddress(AddressEntity addressEntity) {
        // doOnNext fires only on an emitted item, so a server error leaves the local copy
        // untouched; nothing is saved until someone subscribes.
        return mRemoteSource.setHomeAddress(addressEntity).doOnNext(mLocalSource::setHomeAddress);
    }

    @Override
    public Observable<AddressEntity> getHomeAddress() {
        // Relies on the local source emitting null for a missing address; if it completed empty
        // instead, flatMap would never run and no remote fetch would happen.
        return mLocalSource.getHomeAddress().flatMap(entity -> entity != null ? Observable.just(entity)
                : mRemoteSource.getHomeAddress().doOnNext(mLocalSource::setHomeAddress));
    }

    @Override
    public Observable<AddressEntity> setCompanyAddress(AddressEntity addressEntity) {
        return mRemoteSource.setCompanyAddress(addressEntity).doOnNext(mLocalSource::setCompanyAddress);
    }

    @Override
    public Observable<AddressEntity> getCompanyAddress() {
        // Same null check and remote fallback as getHomeAddress, for the company slot.
        return mLocalSource.getCompanyAddress().flatMap(entity -> entity != null ? Observable.just(entity)
                : mRemoteSource.getCompanyAddress().doOnNext(mLocalSource::setCompanyAddress));
    }

    @Override
    public void setOriginAddress(AddressEntity addressEntity) {
        // Origin and destination are kept on the device only; nothing goes to the server.
        mLocalSource.setOriginAddress(addressEntity);
    }

    @Override
    public Observable<AddressEntity> getOriginAddress() {
        return mLocalSource.getOriginAddress();
    }

    @Override
    public void setDestAddress(AddressEntity addressEntity) {
        mLocalSource.setDestAddress(addressEntity);
    }

    @Override
    public Observable<AddressEntity> getDestAddress() {
        return mLocalSource.getDestAddress();
    }

    @Override
    public Observable<List<AddressEntity>> getHistoryAddress() {
        return mLocalSource.getHistoryAddress();
    }

    @Override
    public void addHistoryAddress(AddressEntity addressEntity) {
        mLocalSource.addHistoryAddress(addressEntity);
    }

    @Override
    public void setLastCameraCenter(LatLng latLng) {
        mLocalSource.setLastCameraCenter(latLng);
    }

    @Override
    public Observable<LatLng> getLastCameraCenter() {
        return mLocalSource.getLastCameraCenter();
    }

    @Override
    public boolean isHome() {
        return mLocalSource.isHome();
    }

    @Override
    public Observable<String> getSearchCity() {
        return mLocalSource.getSearchCity();
    }

    @Override
    public void setSearchCity(String city) {
        mLocalSource.setSearchCity(city);
    }

    @Override
    public Observable<List<CarEntity>> around(CarType carType, double longitude, double latitude) {
        // No caching: each subscription queries the server again.
        return mRemoteSource.around(carType, longitude, latitude);
    }

    @Override
    public Observable<AddressEntity> getAddress(int type) {
        return mRemoteSource.getAddress(type);
    }

    @Override
    public Observable<List<AirportEntity>> getAirport(String city) {
        return mRemoteSource.getAirport(city);
    }

    @Override
    public void clearCache() {
        // Local only, like clearAddress; server-side home and company addresses remain, so the
        // getters can fetch and cache them again.
        mLocalSource.clearCache();
    }

    @Override
    public void clearAddress() {
        mLocalSource.clearAddress();
    }
}
