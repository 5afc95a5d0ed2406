/*
 * Holds a city name and its list of districts for address picking. Both constructors store the
 * arguments as given.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

public class CityModel {
    private String name;
    private List<DistrictModel> districtList;

    public CityModel() {
    }

    /**
     * Keeps the caller's list itself, so later changes to that list also show up through
     * getDistrictList.
     */
    public CityModel(String name, List<DistrictModel> districtList) {
        this.name = name;
        this.districtList = districtList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
