/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * what the search services' constructors declare.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
