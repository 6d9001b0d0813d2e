package com.cysaro.passenger.data.address;

import com.amap.api.maps.model.LatLng;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.data.entity.AirportEntity;
import com.cysaro.passenger.data.entity.CarEntity;

import java.util.List;

import rx.Observable;

/**
 * Address operations shared by a local store and a server-backed store. Each implementation serves
 * only part of this contract and leaves the other methods as no-ops, so callers must know which
 * source they hold.
 */
public interface AddressSource {

    /**
     * @param addressEntity The null means clear home address.
     */
    Observable<AddressEntity> setHomeAddress(AddressEntity addressEntity);

    Observable<AddressEntity> getHomeAddress();

    /**
     * @param addressEntity The null means clear company address.
     */
    Observable<AddressEntity> setCompanyAddress(AddressEntity addressEntity);

    Observable<AddressEntity> getCompanyAddress();


    void setOriginAddress(AddressEntity addressEntity);

    Observable<AddressEntity> getOriginAddress();


    void setDestAddress(AddressEntity addressEntity);

    Observable<AddressEntity> getDestAddress();


    Observable<List<AddressEntity>> getHistoryAddress();

    /**
     * In the local store, entries are matched by address title, and adding a title that is already
     * present is ignored.
     */
    void addHistoryAddress(AddressEntity addressEntity);


    void setLastCameraCenter(LatLng latLng);

    Observable<LatLng> getLastCameraCenter();


    /**
     * @return true when no destination address is set.
     */
    boolean isHome();

    Observable<String> getSearchCity();

    void setSearchCity(String city);


    /**
     * 获取周边车辆
     */
    Observable<List<CarEntity>> around(CarType carType, double longitude, double latitude);

    /**
     * @param type 0：家   1：公司
     */
    Observable<AddressEntity> getAddress(int type);

    /**
     * 获取机场信息
     */
    Observable<List<AirportEntity>> getAirport(String city);

    /**
     * Clear home and company address
     */
    void clearCache();

    /**
     * Clear home, company and history address
     */
    void clearAddress();
}
