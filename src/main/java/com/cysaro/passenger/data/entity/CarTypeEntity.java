/*
 * Car type record: id, display name and an int default level.
 */
package com.cysaro.passenger.data.entity;

public class CarTypeEntity {

    private String uuid;
    private String name;
    /**
     * Primitive int; an absent level reads as 0, the same as an explicit 0.
     */
    private int defaultLevel;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDefaultLevel() {
        return defaultLevel;
    }

    public void setDefaultLevel(int defaultLevel) {
        this.defaultLevel = defaultLevel;
    }
}
