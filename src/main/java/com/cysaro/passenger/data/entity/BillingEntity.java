/*
 * Bill record holder with an id, a departure time, origin and destination text, two int type
 * codes, a remark and two amounts.
 */
package com.cysaro.passenger.data.entity;

public class BillingEntity {

    private String uuid;
    /**
     * Boxed Long, so a missing time reads as null, unlike the two int type codes, which default to
     * 0.
     */
    private Long deparTime;
    private String originAddress;
    private String destAddress;
    /**
     * typeTime and typeTrip are primitive ints, so an absent value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int typeTime;
    private int typeTrip;
    /**
     * actualFare and money are boxed Double and may be null; unboxing either into a double without
     * a check throws NullPointerException.
     */
    private Double actualFare;
    private String remark;
    private Double money;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Long getDeparTime() {
        return deparTime;
    }

    public void setDeparTime(Long deparTime) {
        this.deparTime = deparTime;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public int getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(int typeTime) {
        this.typeTime = typeTime;
    }

    public int getTypeTrip() {
        return typeTrip;
    }

    public void setTypeTrip(int typeTrip) {
        this.typeTrip = typeTrip;
    }

    /**
     * Returns the boxed value; callers formatting it must check for null first.
     */
    public Double getActualFare() {
        return actualFare;
    }

    public void setActualFare(Double actualFare) {
        this.actualFare = actualFare;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }
}
