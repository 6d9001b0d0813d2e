/*
 * Each constant carries a server type number, a route path prefix and a display label.
 */
package com.cysaro.passenger.config;

/**
 * 车型：type 为服务端车型编号，path 为 ARouter 路径前缀，toString 为显示名
 */
public enum CarType {
    TAXI(1, "/taxi", "出租车"),
    SPECIAL(2, "/special", "专车"),
    EXPRESS(3, "/express", "快车");

    private final int type;
    private final String path;
    private final String label;

    CarType(int type, String path, String label) {
        this.type = type;
        this.path = path;
        this.label = label;
    }

    /**
     * Both static getters throw NullPointerException when carType is null.
     */
    public static int getType(CarType carType) {
        return carType.type;
    }

    /**
     * Linear search by server number; returns null for an unknown number, e.g. 2 gives SPECIAL
     * while 4 gives null.
     */
    public static CarType getCarType(int type) {
        for (CarType carType : values()) {
            if (carType.type == type) {
                return carType;
            }
        }
        return null;
    }

    public static String getPath(CarType carType) {
        return carType.path;
    }

    @Override
    public String toString() {
        return label;
    }
}
