/*
 * Turns one AMap POI search result into an AddressEntity, copying title, snippet, area code, names
 * and coordinates.
 */
package com.cysaro.passenger.util;

import com.amap.api.services.core.PoiItem;
import com.cysaro.passenger.data.entity.AddressEntity;

public class AddressUtil {

    /** 高德搜索结果转为地址 **/
    public static AddressEntity getAddressEntity(PoiItem item) {
        AddressEntity entity = new AddressEntity();
        entity.setAddressTitle(item.getTitle());
        // The POI snippet becomes the address line, while the title is stored separately as the
        // address title.
        entity.setAddress(item.getSnippet());
        entity.setAdCode(item.getAdCode());
        entity.setProvince(item.getProvinceName());
        entity.setCity(item.getCityName());
        // The district comes from the POI's area name.
        entity.setDistrict(item.getAdName());
        entity.setLat(item.getLatLonPoint().getLatitude());
        entity.setLng(item.getLatLonPoint().getLongitude());
        return entity;
    }
}
