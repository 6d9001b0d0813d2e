/*
 * Map event payload with an int type and up to two untyped objects. Constructors leave unused
 * slots null.
 */
package com.cysaro.passenger.event;

public class MapEvent {
    public int type;
    public Object obj1;
    public Object obj2;

    public MapEvent(int type) {
        this.type = type;
    }

    public MapEvent(int type, Object obj1) {
        this.type = type;
        this.obj1 = obj1;
    }

    public MapEvent(int type, Object obj1, Object obj2) {
        this.type = type;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }
}
