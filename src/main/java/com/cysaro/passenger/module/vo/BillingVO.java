/*
 * Display model for one billing record, built from a BillingEntity by createFrom. The trip type is
 * converted to a CarType, and the two money amounts get one-decimal string forms. The selected
 * flag is not copied from the entity; it starts false and changes only through setSelected.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.entity.BillingEntity;

public class BillingVO {

    private String uuid;
    /**
     * Boxed, so a missing departure time stays null.
     */
    private Long deparTime;
    private String originAddress;
    private String destAddress;
    private int typeTime;
    private CarType typeTrip;
    /**
     * actualFare and money are boxed so an absent amount stays null, and their string getters then
     * return null.
     */
    private Double actualFare;
    private String remark;
    private Double money;
    private boolean selected;

    /**
     * Unlike AddressVO.createFrom, there is no null check, so entity must be non-null.
     */
    public static BillingVO createFrom(BillingEntity entity) {
        BillingVO vo = new BillingVO();
        vo.uuid = entity.getUuid();
        vo.deparTime = entity.getDeparTime();
        vo.originAddress = entity.getOriginAddress();
        vo.destAddress = entity.getDestAddress();
        vo.typeTime = entity.getTypeTime();
        // The raw trip code is converted through CarType.getCarType before it is stored.
        vo.typeTrip = CarType.getCarType(entity.getTypeTrip());
        vo.actualFare = entity.getActualFare();
        vo.remark = entity.getRemark();
        vo.money = entity.getMoney();
        return vo;
    }

    public String getActualFareStr() {
        // One decimal, rounded: 23.0 gives "23.0" and 7.26 gives "7.3". String.format uses the
        // default locale, so the decimal separator follows the device settings. A null fare
        // returns null.
        return actualFare != null ? String.format("%.01f", actualFare) : null;
    }

    public String getMoneyStr() {
        // Same format as getActualFareStr, applied to money.
        return money != null ? String.format("%.01f", money) : null;
    }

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

    public CarType getTypeTrip() {
        return typeTrip;
    }

    public void setTypeTrip(CarType typeTrip) {
        this.typeTrip = typeTrip;
    }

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
