/*
 * Represents one recharge amount option. It has an id from the recharge record and a selection
 * flag that lives only in this object.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.data.entity.MoneyEntity;

public class MoneyVO {

    private String passengerRechargeUuid;
    private double money;
    private boolean selected;

    /**
     * Only the id and amount come from the entity. selected always starts false and must be set by
     * whoever manages the selection.
     */
    public static MoneyVO createFrom(MoneyEntity entity) {
        MoneyVO vo = new MoneyVO();
        vo.passengerRechargeUuid = entity.getPassengerRechargeUuid();
        vo.money = entity.getMoney();
        return vo;
    }

    public String getPassengerRechargeUuid() {
        return passengerRechargeUuid;
    }

    public void setPassengerRechargeUuid(String passengerRechargeUuid) {
        this.passengerRechargeUuid = passengerRechargeUuid;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
