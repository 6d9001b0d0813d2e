/*
 * Serializable address value. createFrom copies a stored AddressEntity into it, and toEntity
 * copies it back out. street exists only on this side: createFrom never sets it, and toEntity uses
 * it only as a fallback title. Coordinates live in one LatLng, which getLat, getLng and toEntity
 * all read directly.
 */
package com.cysaro.passenger.module.vo;

import com.amap.api.maps.model.LatLng;
import com.cysaro.passenger.data.entity.AddressEntity;
import java.io.Serializable;

public class AddressVO implements Serializable {

    private LatLng latlng;
    private String title;
    private String address;
    private String street;
    private String adCode;
    private String city;
    private String province;
    private String district;

    public static AddressVO createFrom(AddressEntity entity) {
        // Null in gives null out, so callers can pass an absent stored address straight through.
        if (entity == null) {
            return null;
        }
        AddressVO vo = new AddressVO();
        // street is left null, so toEntity on this object keeps the entity's original title.
        vo.latlng = new LatLng(entity.getLat(), entity.getLng());
        vo.title = entity.getAddressTitle();
        vo.address = entity.getAddress();
        vo.adCode = entity.getAdCode();
        vo.city = entity.getCity();
        vo.province = entity.getProvince();
        vo.district = entity.getDistrict();
        return vo;
    }

    /**
     * 定位得到的地址没有标题，以街道作标题
     */
    public AddressEntity toEntity() {
        // Requires latlng to be set, since the last two setters read its fields. Example: with
        // title null and street "Main St", the stored title is "Main St"; with both null, it is
        // null.
        AddressEntity entity = new AddressEntity();
        entity.setAddressTitle(title != null ? title : street);
        entity.setAddress(address);
        entity.setAdCode(adCode);
        entity.setCity(city);
        entity.setProvince(province);
        entity.setDistrict(district);
        entity.setLat(latlng.latitude);
        entity.setLng(latlng.longitude);
        return entity;
    }

    /**
     * Like getLng, this reads latlng without a check, so it requires latlng to have been set.
     */
    public double getLat() {
        return latlng.latitude;
    }

    public double getLng() {
        return latlng.longitude;
    }

    public LatLng getLatlng() {
        return latlng;
    }

    public void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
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
}
