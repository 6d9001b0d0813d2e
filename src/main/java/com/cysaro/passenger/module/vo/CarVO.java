/*
 * Holds one car's id, type and position. createFrom copies the entity's uuid as carId, converts
 * its type code through CarType.getCarType and combines lat and lng into a LatLng.
 */
package com.cysaro.passenger.module.vo;

import com.amap.api.maps.model.LatLng;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.entity.CarEntity;

public class CarVO {

    private String carId;
    private CarType carType;
    private LatLng latLng;

    /**
     * entity must be non-null; every field is read from it without a check.
     */
    public static CarVO createFrom(CarEntity entity) {
        CarVO vo = new CarVO();
        vo.carId = entity.getUuid();
        vo.carType = CarType.getCarType(entity.getType());
        vo.latLng = new LatLng(entity.getLat(), entity.getLng());
        return vo;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public CarType getCarType() {
        return carType;
    }

    public void setCarType(CarType carType) {
        this.carType = carType;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
