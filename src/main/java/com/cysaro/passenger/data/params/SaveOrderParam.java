/*
 * Builds the request body for creating orders. createFrom produces a point-to-point order and
 * createRental a chauffeured rental, both starting from origin, which fills the pickup, departure
 * time, remark, passenger contact, area code and current position. OrderRepository turns the
 * object into a map through fastjson, which reads the getters, and drops null values. Boxed fields
 * left unset are therefore omitted from the request, while primitive fields are always sent, as 0
 * when unset.
 */
package com.cysaro.passenger.data.params;

import com.cysaro.passenger.data.entity.AddressEntity;

/**
 * 下单参数：typeTime 1 现在，2 预约；lng/lat 为下单时乘客的位置
 */
public class SaveOrderParam {

    private String originAddress;
    private String originDetailAddress;
    private double originLat;
    private double originLng;
    private String originCity;
    private String destAddress;
    private String destDetailAddress;
    /**
     * Boxed so a rental order, which sets no destination, leaves them null and they are omitted
     * from the request.
     */
    private Double destLat;
    private Double destLng;
    private String destCity;
    private int typeTime;
    private long departTime;
    /**
     * Primitive, so a rental order still sends 0 here.
     */
    private int sureCharge;
    private String remark;
    private String passengerName;
    private String passengerMobile;
    private String levelUuid;
    private String fareRuleUuid;
    /**
     * Boxed plan fields stay null for rentals, and OrderRepository.fields removes them; for
     * createFrom they are filled from primitives and are therefore always present.
     */
    private Double planTrip;
    private Double planFare;
    private Integer planTime;
    private Double planTripFare;
    private Double planCouponFare;
    private String adCode;
    private double lng;
    private double lat;
    private Integer orderType;

    /**
     * Throws a NullPointerException if origin or dest is null. Example: isBooking false gives
     * typeTime 1, and a null planCouponFare or orderType is left null and later dropped from the
     * request map.
     */
    public static SaveOrderParam createFrom(AddressEntity origin, AddressEntity dest, boolean isBooking, long departTime,
                                            int sureCharge, String words, String passengerName, String passengerMobile,
                                            String levelUuid, double planTrip, double planFare, String adCode, int planTime,
                                            double lng, double lat, double planTripFare, Double planCouponFare,
                                            Integer orderType) {
        // Shared origin setup runs first; the fields set below are the ones this order type adds
        // on top.
        SaveOrderParam param = origin(origin, departTime, words, passengerName, passengerMobile, adCode, lng, lat);
        param.typeTime = isBooking ? 2 : 1;
        param.destAddress = dest.getAddressTitle();
        param.destDetailAddress = dest.getAddress();
        param.destLat = dest.getLat();
        param.destLng = dest.getLng();
        param.destCity = dest.getCity();
        param.sureCharge = sureCharge;
        param.levelUuid = levelUuid;
        param.planTrip = planTrip;
        param.planFare = planFare;
        param.planTime = planTime;
        param.planTripFare = planTripFare;
        // Only planCouponFare and orderType can be null here, since the other plan values arrive
        // as primitives.
        param.planCouponFare = planCouponFare;
        param.orderType = orderType;
        return param;
    }

    /**
     * 包车：没有目的地，按套餐计费，总是预约
     */
    public static SaveOrderParam createRental(AddressEntity origin, long bookingTime, String words, String passengerName,
                                              String passengerMobile, String fareRuleUuid, String adCode,
                                              double lng, double lat) {
        SaveOrderParam param = origin(origin, bookingTime, words, passengerName, passengerMobile, adCode, lng, lat);
        // Fixed at 2 whatever bookingTime says; levelUuid, the destination and the plan values are
        // never set on this path.
        param.typeTime = 2;
        param.fareRuleUuid = fareRuleUuid;
        return param;
    }

    /**
     * Both factories rely on this for the pickup part. words becomes remark, and lng and lat hold
     * the caller-supplied position, separate from the origin coordinates.
     */
    private static SaveOrderParam origin(AddressEntity origin, long departTime, String words, String passengerName,
                                         String passengerMobile, String adCode, double lng, double lat) {
        SaveOrderParam param = new SaveOrderParam();
        param.originAddress = origin.getAddressTitle();
        param.originDetailAddress = origin.getAddress();
        param.originLat = origin.getLat();
        param.originLng = origin.getLng();
        param.originCity = origin.getCity();
        param.departTime = departTime;
        param.remark = words;
        param.passengerName = passengerName;
        param.passengerMobile = passengerMobile;
        param.adCode = adCode;
        param.lng = lng;
        param.lat = lat;
        return param;
    }

    /**
     * Getters are what fastjson serializes, so a field added without a getter would be left out of
     * the request map.
     */
    public String getOriginAddress() {
        return originAddress;
    }

    public String getOriginDetailAddress() {
        return originDetailAddress;
    }

    public double getOriginLat() {
        return originLat;
    }

    public double getOriginLng() {
        return originLng;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public String getDestDetailAddress() {
        return destDetailAddress;
    }

    public Double getDestLat() {
        return destLat;
    }

    public Double getDestLng() {
        return destLng;
    }

    public String getDestCity() {
        return destCity;
    }

    public int getTypeTime() {
        return typeTime;
    }

    public long getDepartTime() {
        return departTime;
    }

    public int getSureCharge() {
        return sureCharge;
    }

    public String getRemark() {
        return remark;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public String getLevelUuid() {
        return levelUuid;
    }

    public String getFareRuleUuid() {
        return fareRuleUuid;
    }

    public Double getPlanTrip() {
        return planTrip;
    }

    public Double getPlanFare() {
        return planFare;
    }

    public Integer getPlanTime() {
        return planTime;
    }

    public Double getPlanTripFare() {
        return planTripFare;
    }

    public Double getPlanCouponFare() {
        return planCouponFare;
    }

    public String getAdCode() {
        return adCode;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public Integer getOrderType() {
        return orderType;
    }
}
