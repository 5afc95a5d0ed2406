/*
 * Holds the region ids returned for a province, city and county lookup.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * Region ids that the server finds for a province, city and county name.
 */
public class RzCheckAddressBean {
    /**
     * The ids are kept as text, so nothing here parses them as numbers.
     */
    private String provinceId;
    private String cityId;
    private String countyId;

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

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }
}
