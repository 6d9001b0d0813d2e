/*
 * Pairs an int type code with a list of ResourcesEntity items.
 */
package com.cysaro.passenger.data.entity;

import java.util.List;

public class BusinessEntity {

    private int type;
    private List<ResourcesEntity> resources;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns null if the list was never set, so check before iterating.
     */
    public List<ResourcesEntity> getResources() {
        return resources;
    }

    public void setResources(List<ResourcesEntity> resources) {
        this.resources = resources;
    }
}
