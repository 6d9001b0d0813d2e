/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * the style of the my-location layer (the app only declares a field of this type).
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
}
