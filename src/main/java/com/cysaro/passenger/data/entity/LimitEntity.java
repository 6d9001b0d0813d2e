/*
 * Bean holding an int type code, a boxed minimum and maximum distance, and a same-city value kept
 * as an int rather than a boolean. Setters store values as given, with no range checks between the
 * two distances.
 */
package com.cysaro.passenger.data.entity;

public class LimitEntity {

    private int type;
    /**
     * Either distance may be null when unset, so compare or unbox them only after a null check.
     */
    private Double maxDistance;
    private Double minDistance;
    private int theSameCity;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Double getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(Double maxDistance) {
        this.maxDistance = maxDistance;
    }

    public Double getMinDistance() {
        return minDistance;
    }

    public void setMinDistance(Double minDistance) {
        this.minDistance = minDistance;
    }

    public int getTheSameCity() {
        return theSameCity;
    }

    public void setTheSameCity(int theSameCity) {
        this.theSameCity = theSameCity;
    }
}
