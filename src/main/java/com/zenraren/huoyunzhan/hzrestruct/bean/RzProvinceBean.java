/*
 * Holds a region's regionid and name as text and is Serializable so a chosen region can be passed
 * whole; the same type serves every region level.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.io.Serializable;

/**
 * One region (province, city or county): its id and name.
 */
public class RzProvinceBean implements Serializable {
    private String regionid;
    private String name;

    public String getRegionid() {
        return regionid;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
