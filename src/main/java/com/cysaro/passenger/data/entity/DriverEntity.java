/*
 * Driver record: id, face, name, score, order count, type code, plate number, short name,
 * carBrandColor and phone, each with a plain getter and setter.
 */
package com.cysaro.passenger.data.entity;

public class DriverEntity {

    private String uuid;
    private String face;
    private String name;
    /**
     * score is a boxed Double and may be null when absent, while orderCount and type are ints that
     * read 0 when absent.
     */
    private Double score;
    private int orderCount;
    private int type;
    private String plateNumber;
    private String shortName;
    private String carBrandColor;
    /**
     * phone is held as text, so leading zeros and symbols are kept exactly as given.
     */
    private String phone;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Check for null before formatting or unboxing the score.
     */
    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getCarBrandColor() {
        return carBrandColor;
    }

    public void setCarBrandColor(String carBrandColor) {
        this.carBrandColor = carBrandColor;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
