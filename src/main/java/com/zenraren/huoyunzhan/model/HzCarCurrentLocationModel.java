/*
 * Stores a position as latitude, longitude and address text plus a long time value, and implements
 * Serializable so an instance can be written through Java serialization.
 */
package com.zenraren.huoyunzhan.model;

import java.io.Serializable;

/**
 * Last known position of a truck. gmt_gain is the time of the fix in milliseconds.
 */
public class HzCarCurrentLocationModel implements Serializable {
    /**
     * Latitude and longitude are Strings, not numbers, so they must be parsed before use and may
     * be null or malformed.
     */
    private String lat;
    private String lng;
    private String address;
    private long gmt_gain;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getGmt_gain() {
        return gmt_gain;
    }

    public void setGmt_gain(long gmt_gain) {
        this.gmt_gain = gmt_gain;
    }
}
