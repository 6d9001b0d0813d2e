/*
 * Vehicle position record: an id, an int type code and a latitude and longitude pair.
 */
package com.cysaro.passenger.data.entity;

public class CarEntity {

    private String uuid;
    private int type;
    /**
     * lat and lng are primitive, so unset values read as 0 rather than null.
     */
    private double lat;
    private double lng;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
