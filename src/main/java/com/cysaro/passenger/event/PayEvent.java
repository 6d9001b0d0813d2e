/*
 * Payment event payload with an int type code and up to two untyped objects, which are null when
 * not passed.
 */
package com.cysaro.passenger.event;

public class PayEvent {
    public int type;
    public Object obj1;
    public Object obj2;

    public PayEvent(int type) {
        this.type = type;
    }

    public PayEvent(int type, Object obj1) {
        this.type = type;
        this.obj1 = obj1;
    }

    public PayEvent(int type, Object obj1, Object obj2) {
        this.type = type;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }
}
