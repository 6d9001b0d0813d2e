/*
 * Fare estimate fields with no factory method, so the object is filled only through its setters or
 * by reflection. actPaid and totalFare are primitives and default to 0.
 */
package com.cysaro.passenger.module.vo;

import java.io.Serializable;

/**
 * 估价：由服务端直接返回
 */
public class CostVO implements Serializable {

    private double actPaid;
    private String carModelsLevelUuid;
    private double totalFare;
    /**
     * couponMoney and differFare are boxed, so an absent value stays null instead of reading as 0.
     */
    private Double couponMoney;
    private Double differFare;

    public double getActPaid() {
        return actPaid;
    }

    public void setActPaid(double actPaid) {
        this.actPaid = actPaid;
    }

    public String getCarModelsLevelUuid() {
        return carModelsLevelUuid;
    }

    public void setCarModelsLevelUuid(String carModelsLevelUuid) {
        this.carModelsLevelUuid = carModelsLevelUuid;
    }

    public double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }

    public Double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(Double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public Double getDifferFare() {
        return differFare;
    }

    public void setDifferFare(Double differFare) {
        this.differFare = differFare;
    }
}
