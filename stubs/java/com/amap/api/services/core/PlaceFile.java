/*
 * Stand-in for AMap's SDK (device location, native map renderer and AMap's servers cannot run here):
 * not an SDK class. It reads the stand-in's place file (classpath resource amap/places.json: name,
 * address, province, city, district, township, adcode, lat, lng), which geocoding, POI search and the
 * location client answer from in place of AMap's servers.
 */
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceFile {

    /** A point farther than this from every place lies outside the file's cities and has no address. */
    private static final float REACH = 50000;

    private static List<Place> sPlaces;

    public static final class Place {
        public final String name, address, province, city, district, township, adcode;
        public final double lat, lng;

        Place(JSONObject o) {
            name = o.optString("name");
            address = o.optString("address");
            province = o.optString("province");
            city = o.optString("city");
            district = o.optString("district");
            township = o.optString("township");
            adcode = o.optString("adcode");
            lat = o.optDouble("lat");
            lng = o.optDouble("lng");
        }

        /** The address as AMap formats it: province, city (unless the same), district, township, street, name. */
        public String formatAddress() {
            return province + (city.equals(province) ? "" : city) + district + township + address + name;
        }

        /** City given as a name ("北京" or "北京市"), a city adcode or a district adcode. */
        public boolean inCity(String query) {
            return query == null || query.isEmpty() || city.startsWith(query) || adcode.equals(query)
                    || query.equals(adcode.substring(0, 4) + "00");
        }
    }

    public static synchronized List<Place> places() {
        if (sPlaces == null) {
            try (InputStream in = PlaceFile.class.getClassLoader().getResourceAsStream("amap/places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(out.toString("UTF-8"));
                List<Place> places = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    places.add(new Place(array.getJSONObject(i)));
                }
                sPlaces = Collections.unmodifiableList(places);
            } catch (Exception e) {
                throw new IllegalStateException("amap/places.json unreadable", e);
            }
        }
        return sPlaces;
    }

    /** The nearest place within reach of the point, or null. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        float bestDistance = REACH;
        for (Place place : places()) {
            float d = AMapUtils.calculateLineDistance(new LatLng(lat, lng), new LatLng(place.lat, place.lng));
            if (d <= bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }
}
