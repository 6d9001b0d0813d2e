/*
 * Cancellation charge for display, copied from a non-null CancelEntity, with the total formatted
 * to one decimal by getTotalFareStr.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.data.entity.CancelEntity;

public class CancelVO {

    private Double totalFare;
    private String details;

    public static CancelVO createFrom(CancelEntity entity) {
        CancelVO vo = new CancelVO();
        vo.totalFare = entity.getTotalFare();
        vo.details = entity.getDetails();
        return vo;
    }

    public String getTotalFareStr() {
        // Example: 15.0 becomes "15.0" and 15.26 becomes "15.3", using the default locale's
        // decimal separator.
        return String.format("%.01f", totalFare);
    }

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
