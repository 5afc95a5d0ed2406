/*
 * Holds what a carrier marker on the map needs: a name, a type code, truck and transport counts as
 * text, a station name, a phone number and a latitude/longitude pair. Values are stored as given.
 * The coordinates are primitive doubles, so a carrier with no position set reads as 0.0, 0.0
 * instead of being flagged as missing.
 */
package com.zenraren.huoyunzhan.model;

public class CarrierMarkerModel {
    private String userface;
    /**
     * An int code that defaults to 0; this class does not define what each value means.
     */
    private int type;
    private String name;
    /**
     * Both counts are text, so showing them needs no conversion, but any comparison or sum needs
     * them parsed.
     */
    private String truckCount;
    private String transportCount;
    private String freightStationName;
    private String cellphone;
    /**
     * Latitude and longitude are stored separately; a caller building a map point has to pair them
     * itself.
     */
    private double lat;
    private double lng;

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTruckCount() {
        return truckCount;
    }

    public void setTruckCount(String truckCount) {
        this.truckCount = truckCount;
    }

    public String getTransportCount() {
        return transportCount;
    }

    public void setTransportCount(String transportCount) {
        this.transportCount = transportCount;
    }

    public String getFreightStationName() {
        return freightStationName;
    }

    public void setFreightStationName(String freightStationName) {
        this.freightStationName = freightStationName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
