/*
 * Pairs a map coordinate and a text address with a tag that marks it as an origin or a
 * destination. It can be built directly or from an AddressVO.
 */
package com.cysaro.passenger.module.vo;

import com.amap.api.maps.model.LatLng;

public class LocationVO {

    private LatLng latLng;
    private String address;
    private LocationVOType type;

    public enum LocationVOType {
        ORIGIN, DEST
    }

    public LocationVO(LatLng latLng, String address, LocationVOType type) {
        this.latLng = latLng;
        this.address = address;
        this.type = type;
    }

    /**
     * Uses the AddressVO title, not a full address line, as the address text. The coordinate
     * object is passed by reference, not copied.
     */
    public static LocationVO createFrom(AddressVO vo, LocationVOType type) {
        return new LocationVO(vo.getLatlng(), vo.getTitle(), type);
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LocationVOType getType() {
        return type;
    }

    public void setType(LocationVOType type) {
        this.type = type;
    }
}
