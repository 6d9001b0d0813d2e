/*
 * Copies balance, coupon count and billable amount from a WalletEntity and adds two formatters
 * whose strings WalletFragment shows.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.data.entity.WalletEntity;

import java.util.Locale;

public class WalletVO {

    private double balance;
    private int couponCount;
    /**
     * Kept as the string received, with no parsing or formatting.
     */
    private String canBillFare;

    public static WalletVO createFrom(WalletEntity entity) {
        WalletVO vo = new WalletVO();
        vo.balance = entity.getBalance();
        vo.couponCount = entity.getCouponCount();
        vo.canBillFare = entity.getCanBillFare();
        return vo;
    }


    public double getBalance() {
        return balance;
    }

    /**
     * One decimal place with Locale.CHINA, so the separator is always a dot, e.g. 25.06 gives
     * "25.1".
     */
    public String getBalanceStr() {
        return String.format(Locale.CHINA, "%.01f", balance);
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }


    public int getCouponCount() {
        return couponCount;
    }

    /**
     * Appends the counter 张 to the number, e.g. 3 gives "3张".
     */
    public String getCouponStr() {
        return couponCount + "张";
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }


    public String getCanBillFare() {
        return canBillFare;
    }

    public void setCanBillFare(String canBillFare) {
        this.canBillFare = canBillFare;
    }

}
