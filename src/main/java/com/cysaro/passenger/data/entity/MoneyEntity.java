/*
 * Pairs a recharge id string with a primitive money amount, which is 0.0 when unset;
 * getDenominations returns a list of these.
 */
package com.cysaro.passenger.data.entity;

public class MoneyEntity {

    private String passengerRechargeUuid;
    private double money;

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
}
