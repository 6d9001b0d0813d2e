/*
 * Order detail model that OrderRepository.getDetail fetches and then caches by order id, so the
 * same instance is handed to later callers until the cache entry is dropped. It nests a
 * DriverEntity, a PassengerEntity and an EvaluationEntity in its comment field. Fields mix boxed
 * and primitive types, and the difference matters. Boxed statuses, fares, payType, waitDuration
 * and deparTime stay null when absent, whereas typeTime, typeTrip, the coordinates and countdown
 * fall back to 0. Setters do no checking.
 */
package com.cysaro.passenger.data.entity;

public class OrderEntity {

    /**
     * Same id that OrderRepository uses as its cache key, so a changed uuid on a cached instance
     * does not move its map entry.
     */
    private String uuid;
    /**
     * Both statuses are boxed and may be null; compare them with equals or unbox only after a null
     * check, because == on Integer compares references outside the small cached range.
     */
    private Integer mainStatus;
    private Integer subStatus;
    private String originAddress;
    private String originDetailAddress;
    private String destAddress;
    private String destDetailAddress;
    /**
     * Nested objects may be null when absent, and callers reach through them, for example
     * getDriver().getPlateNum() style chains, only after checking.
     */
    private DriverEntity driver;
    private int typeTime;
    private EvaluationEntity comment;
    private PassengerEntity passenger;
    /**
     * All four fares are boxed Double, so a missing fare is null rather than 0.0; arithmetic on
     * them needs a null check first.
     */
    private Double serviceFare;
    private Double actualFare;
    private Double totalFare;
    private Double couponFare;
    private String remark;
    private String cancelReason;
    private String couponUuid;
    private int typeTrip;
    private Integer payType;
    private Integer waitDuration;
    /**
     * Primitive coordinates cannot signal absence: an unset point reads as 0.0, 0.0.
     */
    private double originLat;
    private double originLng;
    private double destLat;
    private double destLng;
    /**
     * Boxed departure time may be null, while countdown is a primitive long and reads 0 when
     * unset.
     */
    private Long deparTime;
    private long countdown;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(Integer mainStatus) {
        this.mainStatus = mainStatus;
    }

    public Integer getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(Integer subStatus) {
        this.subStatus = subStatus;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getOriginDetailAddress() {
        return originDetailAddress;
    }

    public void setOriginDetailAddress(String originDetailAddress) {
        this.originDetailAddress = originDetailAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getDestDetailAddress() {
        return destDetailAddress;
    }

    public void setDestDetailAddress(String destDetailAddress) {
        this.destDetailAddress = destDetailAddress;
    }

    public DriverEntity getDriver() {
        return driver;
    }

    public void setDriver(DriverEntity driver) {
        this.driver = driver;
    }

    public int getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(int typeTime) {
        this.typeTime = typeTime;
    }

    public EvaluationEntity getComment() {
        return comment;
    }

    public void setComment(EvaluationEntity comment) {
        this.comment = comment;
    }

    public PassengerEntity getPassenger() {
        return passenger;
    }

    public void setPassenger(PassengerEntity passenger) {
        this.passenger = passenger;
    }

    public Double getServiceFare() {
        return serviceFare;
    }

    public void setServiceFare(Double serviceFare) {
        this.serviceFare = serviceFare;
    }

    public Double getActualFare() {
        return actualFare;
    }

    public void setActualFare(Double actualFare) {
        this.actualFare = actualFare;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    public Double getCouponFare() {
        return couponFare;
    }

    public void setCouponFare(Double couponFare) {
        this.couponFare = couponFare;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCouponUuid() {
        return couponUuid;
    }

    public void setCouponUuid(String couponUuid) {
        this.couponUuid = couponUuid;
    }

    public int getTypeTrip() {
        return typeTrip;
    }

    public void setTypeTrip(int typeTrip) {
        this.typeTrip = typeTrip;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Integer getWaitDuration() {
        return waitDuration;
    }

    public void setWaitDuration(Integer waitDuration) {
        this.waitDuration = waitDuration;
    }

    public double getOriginLat() {
        return originLat;
    }

    public void setOriginLat(double originLat) {
        this.originLat = originLat;
    }

    public double getOriginLng() {
        return originLng;
    }

    public void setOriginLng(double originLng) {
        this.originLng = originLng;
    }

    public double getDestLat() {
        return destLat;
    }

    public void setDestLat(double destLat) {
        this.destLat = destLat;
    }

    public double getDestLng() {
        return destLng;
    }

    public void setDestLng(double destLng) {
        this.destLng = destLng;
    }

    public Long getDeparTime() {
        return deparTime;
    }

    public void setDeparTime(Long deparTime) {
        this.deparTime = deparTime;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }
}
