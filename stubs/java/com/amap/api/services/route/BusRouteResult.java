/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * a result type of a route kind the app never plans.
 */
package com.amap.api.services.route;

public class BusRouteResult {
}
