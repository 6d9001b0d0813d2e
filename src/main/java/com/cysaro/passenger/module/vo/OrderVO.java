/*
 * Turns an OrderEntity into a display-ready order object, exposed through plain getters and
 * setters plus a few string formatters. createFrom is the only place that reads the entity. It
 * copies scalar fields and converts the nested driver, comment and passenger entities through
 * their own createFrom methods. It also builds origin and destination LatLng points and keeps a
 * reference to the entity itself. After that the two are independent: setters change only the VO's
 * fields, never the entity returned by getEntity.
 */
package com.cysaro.passenger.module.vo;

import com.amap.api.maps.model.LatLng;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.entity.OrderEntity;
import com.cysaro.utils.DateUtil;

public class OrderVO {

    private String uuid;
    private Integer mainStatus;
    private Integer subStatus;
    private String originAddress;//初始点地名
    private String destAddress;//目的地地名
    private DriverVO driver;
    /**
     * True only when the entity's time type equals 1; every other value gives false.
     */
    private boolean isNow;
    private OrderEvaluationVO comment;
    private PassengerVO passenger; //乘车人
    private Double serviceFare; // 服务费
    private String remark; //订单备注
    private String cancelReason; // 撤销订单原因
    private Double actualFare; // 实际费用
    private Double totalFare; // 应收费用
    private CarType typeTrip; // 车型
    private Double couponFare; // 优惠券费用
    private Integer waitDuration; //等待时间
    private String couponUuid;//优惠券uuid
    private Integer payType; //支付方式
    /* 规划路径相关 */
    private LatLng origin;
    private LatLng dest;
    /**
     * Stays 0 when the entity has no departure time, because createFrom assigns it only for a
     * non-null value.
     */
    private long departTime;//预约时间戳

    /**
     * Holds the entity's short origin address, while originAddress holds the entity's detailed
     * origin address; destTitle and destAddress split the destination the same way.
     */
    private String originTitle;
    private String destTitle;
    /**
     * The entity exactly as passed to createFrom, kept for callers that need fields the VO does
     * not copy.
     */
    private OrderEntity mEntity;

    /**
     * 创建OrderVO 实例
     */
    public static OrderVO createFrom(OrderEntity entity) {
        OrderVO vo = new OrderVO();
        vo.uuid = entity.getUuid();
        vo.mainStatus = entity.getMainStatus();
        vo.subStatus = entity.getSubStatus();
        vo.originTitle = entity.getOriginAddress();
        vo.originAddress = entity.getOriginDetailAddress();
        vo.destTitle = entity.getDestAddress();
        vo.destAddress = entity.getDestDetailAddress();
        // Nested objects are converted only when present, so driver, comment and passenger stay
        // null for an entity that lacks them.
        if (null != entity.getDriver())
            vo.driver = DriverVO.createFrom(entity.getDriver());
        vo.isNow = 1 == entity.getTypeTime();
        if (null != entity.getComment())
            vo.comment = OrderEvaluationVO.createFrom(entity.getComment());
        if (null != entity.getPassenger())
            vo.passenger = PassengerVO.createFrom(entity.getPassenger());
        vo.serviceFare = entity.getServiceFare();
        vo.remark = entity.getRemark();
        vo.cancelReason = entity.getCancelReason();
        vo.actualFare = entity.getActualFare();
        vo.totalFare = entity.getTotalFare();
        // Keeps the CarType returned for the entity's trip-type value rather than the raw value
        // itself.
        vo.typeTrip = CarType.getCarType(entity.getTypeTrip());
        vo.couponFare = entity.getCouponFare();
        vo.couponUuid = entity.getCouponUuid();
        vo.payType = entity.getPayType();
        vo.waitDuration = entity.getWaitDuration();
        vo.mEntity = entity;
        // Both points are always built; the entity's latitude and longitude are passed to LatLng
        // in that order.
        vo.origin = new LatLng(entity.getOriginLat(), entity.getOriginLng());
        vo.dest = new LatLng(entity.getDestLat(), entity.getDestLng());
        if (entity.getDeparTime() != null)
            vo.departTime = entity.getDeparTime();
        return vo;
    }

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

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public DriverVO getDriver() {
        return driver;
    }

    public void setDriver(DriverVO driver) {
        this.driver = driver;
    }

    public boolean isNow() {
        return isNow;
    }

    public void setIsNow(boolean typeTime) {
        isNow = typeTime;
    }

    public OrderEvaluationVO getComment() {
        return comment;
    }

    public void setComment(OrderEvaluationVO comment) {
        this.comment = comment;
    }

    public PassengerVO getPassenger() {
        return passenger;
    }

    public void setPassenger(PassengerVO passenger) {
        this.passenger = passenger;
    }

    public Double getServiceFare() {
        return serviceFare;
    }

    public void setServiceFare(Double serviceFare) {
        this.serviceFare = serviceFare;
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

    public Double getActualFare() {
        return actualFare;
    }

    /**
     * Formats to one decimal place, e.g. 23.46 gives "23.5", and returns null instead of
     * formatting when no actual fare is set.
     */
    public String getActualFareStr() {
        return actualFare != null ? String.format("%.01f", actualFare) : null;
    }

    public void setActualFare(Double actualFare) {
        this.actualFare = actualFare;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    /**
     * Same one-decimal format, e.g. 18.0 gives "18.0"; it uses the default locale, so the decimal
     * separator follows the device settings.
     */
    public String getTotalFareStr() {
        return String.format("%.01f", totalFare);
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    public CarType getTypeTrip() {
        return typeTrip;
    }

    public void setTypeTrip(CarType typeTrip) {
        this.typeTrip = typeTrip;
    }

    public Double getCouponFare() {
        return couponFare;
    }

    /**
     * Formats the coupon discount to one decimal place, e.g. 5.0 gives "5.0".
     */
    public String getCouponFareStr() {
        return String.format("%.01f", couponFare);
    }

    public void setCouponFare(Double couponFare) {
        this.couponFare = couponFare;
    }

    public String getCouponUuid() {
        return couponUuid;
    }

    public void setCouponUuid(String couponUuid) {
        this.couponUuid = couponUuid;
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

    public LatLng getOrigin() {
        return origin;
    }

    public void setOrigin(LatLng origin) {
        this.origin = origin;
    }

    public LatLng getDest() {
        return dest;
    }

    public void setDest(LatLng dest) {
        this.dest = dest;
    }

    public long getDepartTime() {
        return departTime;
    }

    /**
     * Delegates formatting of the departure timestamp to DateUtil; when the entity had no
     * departure time, the value passed is 0.
     */
    public String getDepartTimeStr() {
        return DateUtil.timeStampToString4Booking(departTime);
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    public String getOriginTitle() {
        return originTitle;
    }

    public void setOriginTitle(String originTitle) {
        this.originTitle = originTitle;
    }

    public String getDestTitle() {
        return destTitle;
    }

    public void setDestTitle(String destTitle) {
        this.destTitle = destTitle;
    }

    /**
     * Returns the entity given to createFrom, or null for a VO built with new and the setters,
     * since no setter assigns it.
     */
    public OrderEntity getEntity() {
        return mEntity;
    }

}
