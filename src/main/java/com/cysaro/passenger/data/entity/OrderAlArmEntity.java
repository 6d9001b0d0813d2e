/*
 * Carries a driver's name, mobile number and plate number as three plain strings, each null until
 * set, with getter and setter pairs only.
 */
package com.cysaro.passenger.data.entity;

public class OrderAlArmEntity {

    private String driverName;
    private String driverMobile;
    private String plateNum;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }
}
