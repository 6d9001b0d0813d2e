/*
 * Result of OrderRepository.getWaitFare: an int wait time with a waitFare and totalFare double.
 * Nothing here computes or enforces any relation between the two fares.
 */
package com.cysaro.passenger.data.entity;

public class WaitEntity {

    private int waitTime;
    private double waitFare;
    private double totalFare;

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public double getWaitFare() {
        return waitFare;
    }

    public void setWaitFare(double waitFare) {
        this.waitFare = waitFare;
    }

    public double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }
}
