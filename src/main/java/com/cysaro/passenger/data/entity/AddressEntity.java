/*
 * Address data holder: a title line and full text, region code and names, and a coordinate pair,
 * with plain getters and setters. toVO converts it to the view-layer AddressVO through
 * AddressVO.createFrom.
 */
package com.cysaro.passenger.data.entity;

import com.cysaro.passenger.module.vo.AddressVO;

public class AddressEntity {

    private String addressTitle;
    private String address;
    private String adCode;
    private String city;
    private String province;
    private String district;
    /**
     * Primitive doubles default to 0, so an entity whose coordinates were never set reads as 0,0
     * rather than missing.
     */
    private double lat;
    private double lng;

    /**
     * Passes this object itself, so for a subclass such as an airport createFrom receives the
     * subclass instance.
     */
    public AddressVO toVO() {
        return AddressVO.createFrom(this);
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
