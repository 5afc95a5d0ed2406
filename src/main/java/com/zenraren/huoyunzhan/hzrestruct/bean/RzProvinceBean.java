package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.io.Serializable;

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
