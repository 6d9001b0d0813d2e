/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * the result type of forward geocoding, which the app never asks for.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
