/*
 * Carries a passenger's name and mobile number. It is Serializable and converts to and from
 * PassengerEntity in both directions.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.data.entity.PassengerEntity;
import java.io.Serializable;

public class PassengerVO implements Serializable {

    private String name;
    private String mobile;

    public static PassengerVO createFrom(PassengerEntity entity) {
        // A null entity gives a null result rather than an empty object, so callers must check for
        // it.
        if (entity == null) {
            return null;
        }
        PassengerVO vo = new PassengerVO();
        vo.name = entity.getName();
        vo.mobile = entity.getMobile();
        return vo;
    }

    /**
     * Builds a new entity holding only name and mobile, so any other entity fields stay at their
     * defaults.
     */
    public PassengerEntity toEntity() {
        PassengerEntity entity = new PassengerEntity();
        entity.setName(name);
        entity.setMobile(mobile);
        return entity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
