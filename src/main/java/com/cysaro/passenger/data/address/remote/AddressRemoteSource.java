/*
 * Implements AddressSource over CommonApi calls: saving and fetching home and company addresses,
 * nearby cars and airports by city. Address type 0 stands for home and 1 for company, matching the
 * interface's getAddress javadoc. Operations concerning device-side state do nothing here: setters
 * and clear methods are empty, origin, destination and history getters complete empty, and isHome
 * returns false.
 */
package com.cysaro.passenger.data.address.remote;

import com.amap.api.maps.model.LatLng;
import com.cysaro.passenger.api.CommonApi;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.address.AddressSource;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.data.entity.AirportEntity;
import com.cysaro.passenger.data.entity.CarEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AddressRemoteSource implements AddressSource {

    private CommonApi mCommonApi;

    @Inject
    public AddressRemoteSource(CommonApi mCommonApi) {
        this.mCommonApi = mCommonApi;
    }

    @Override
    public Observable<AddressEntity> setHomeAddress(AddressEntity addressEntity) {
        // Saved with type 0 and the entity's fields in the API's order; the argument must be
        // non-null because every field is read from it.
        return mCommonApi.addAddress(0, addressEntity.getProvince(), addressEntity.getCity(),
                addressEntity.getAddress(), addressEntity.getAddressTitle(), addressEntity.getLng(), addressEntity.getLat(), addressEntity.getAdCode());
    }

    @Override
    public Observable<AddressEntity> getHomeAddress() {
        // Type 0 is the same code setHomeAddress saves with.
        return mCommonApi.getAddress(0);
    }

    @Override
    public Observable<AddressEntity> setCompanyAddress(AddressEntity addressEntity) {
        // Type 1 marks the company address, matching getCompanyAddress.
        return mCommonApi.addAddress(1, addressEntity.getProvince(), addressEntity.getCity(),
                addressEntity.getAddress(), addressEntity.getAddressTitle(), addressEntity.getLng(), addressEntity.getLat(), addressEntity.getAdCode());
    }

    @Override
    public Observable<AddressEntity> getCompanyAddress() {
        return mCommonApi.getAddress(1);
    }

    @Override
    public void setOriginAddress(AddressEntity addressEntity) {

    }

    @Override
    public Observable<AddressEntity> getOriginAddress() {
        // Completes without emitting, since this source keeps no trip endpoints.
        return Observable.empty();
    }

    @Override
    public void setDestAddress(AddressEntity addressEntity) {

    }

    @Override
    public Observable<AddressEntity> getDestAddress() {
        return Observable.empty();
    }

    @Override
    public Observable<List<AddressEntity>> getHistoryAddress() {
        return Observable.empty();
    }

    @Override
    public void addHistoryAddress(AddressEntity addressEntity) {

    }

    @Override
    public void setLastCameraCenter(LatLng latLng) {

    }

    @Override
    public Observable<LatLng> getLastCameraCenter() {
        return null;
    }

    @Override
    public boolean isHome() {
        // Always false here, as this source holds no destination.
        return false;
    }

    @Override
    public Observable<String> getSearchCity() {
        return null;
    }

    @Override
    public void setSearchCity(String city) {

    }

    @Override
    public Observable<List<CarEntity>> around(CarType carType, double longitude, double latitude) {
        // The car type is converted to the API's code through CarType.getType, and longitude is
        // passed before latitude.
        return mCommonApi.getAroundDriver(CarType.getType(carType), longitude, latitude);
    }

    @Override
    public Observable<AddressEntity> getAddress(int type) {
        // The type is passed through unchanged: 0 for home, 1 for company.
        return mCommonApi.getAddress(type);
    }

    @Override
    public Observable<List<AirportEntity>> getAirport(String cityName) {
        return mCommonApi.getAirport(cityName);
    }

    @Override
    public void clearCache() {

    }

    @Override
    public void clearAddress() {

    }
}
