/*
 * Wallet summary from PassengersRepository.getWallet, holding a double balance, an int coupon
 * count and a billable-fare value.
 */
package com.cysaro.passenger.data.entity;

public class WalletEntity {

    private double balance;
    private int couponCount;
    /**
     * Kept as a String rather than a number, so arithmetic needs parsing first, and a null or
     * non-numeric value must be handled by the caller.
     */
    private String canBillFare;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getCouponCount() {
        return couponCount;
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
