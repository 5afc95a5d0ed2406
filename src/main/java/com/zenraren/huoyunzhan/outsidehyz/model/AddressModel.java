/*
 * Holds one entry of an address list as a mutable bean: a name and id, the letters used for
 * sorting, a chosen flag, an int layer, and the ids of the province, city, district and street
 * above it. Every field is independent and plain accessors set and return it.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class AddressModel {
    private String sortLetters;
    private String name;
    private String id;
    /**
     * Defaults to false. It is read through getChoose, not isChoose.
     */
    private boolean choose;
    /**
     * Defaults to 0 when never set; this class does not define which layer numbers are used.
     */
    private int layer;
    /**
     * The four region ids are separate strings; nothing here keeps them consistent with id or with
     * each other.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    private String streetId;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }
}
