/*
 * Coupon record: id, int type code, money amount, optional discount, name, aliveTime text,
 * optional astrict and highestMoney values, and city names.
 */
package com.cysaro.passenger.data.entity;

public class CouponEntity {

    private String uuid;
    private int type;
    /**
     * money is primitive and reads 0 when absent, while discount, astrict and highestMoney are
     * boxed and read null when absent.
     */
    private double money;
    private Double discount;
    private String name;
    /**
     * aliveTime is kept as text; this class does not parse it.
     */
    private String aliveTime;
    private Double astrict;
    private Double highestMoney;
    /**
     * cityNames is one String, not a list; any splitting is left to callers.
     */
    private String cityNames;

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

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * Check for null before unboxing; assigning a null Double to a double throws
     * NullPointerException.
     */
    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliveTime() {
        return aliveTime;
    }

    public void setAliveTime(String aliveTime) {
        this.aliveTime = aliveTime;
    }

    public Double getAstrict() {
        return astrict;
    }

    public void setAstrict(Double astrict) {
        this.astrict = astrict;
    }

    public Double getHighestMoney() {
        return highestMoney;
    }

    public void setHighestMoney(Double highestMoney) {
        this.highestMoney = highestMoney;
    }

    public String getCityNames() {
        return cityNames;
    }

    public void setCityNames(String cityNames) {
        this.cityNames = cityNames;
    }
}
