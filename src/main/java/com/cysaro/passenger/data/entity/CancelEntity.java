/*
 * Cancellation result holding a boxed fare total and a details text.
 */
package com.cysaro.passenger.data.entity;

public class CancelEntity {

    private Double totalFare;
    private String details;

    /**
     * totalFare is a boxed Double and may be null when unset.
     */
    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
