/*
 * Describes a distance and same-city limit for one car type. createFrom picks the special-car
 * entry out of a server result list, and the rest are plain field accessors.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.network.Result;
import com.cysaro.passenger.config.CarType;
import java.util.List;

public class LimitVO {

    private int type;
    private Double maxDistance;
    private Double minDistance;
    private int theSameCity;

    /**
     * 取专车的限制，没有时为空的 LimitVO
     */
    public static LimitVO createFrom(Result<List<LimitVO>> result) {
        // Start value when nothing matches: type 0, both distances null, theSameCity 0. Callers
        // get this instead of null.
        LimitVO limit = new LimitVO();
        // Scans the whole list, so if several entries share the special type, the last one wins.
        // For types [1, special, special], the third entry is returned.
        for (LimitVO vo : result.getData()) {
            if (vo.getType() == CarType.getType(CarType.SPECIAL)) {
                limit = vo;
            }
        }
        return limit;
    }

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
