/*
 * Describes one photo order as five text fields and is Serializable so it can be handed on whole;
 * status stays a String, so comparisons must use the text codes, not numbers.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.io.Serializable;

/**
 * A photo order. status is "1" pending, "2" handled, "3" cancelled.
 */
public class RzPictureOrderBean implements Serializable {
    /**
     * gmtCreate is raw text with no parsing here.
     */
    private String gmtCreate;
    private String id;
    private String remark;
    /**
     * spdlPicUrl is stored as given; this class neither checks nor loads it.
     */
    private String spdlPicUrl;
    private String status;

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSpdlPicUrl() {
        return spdlPicUrl;
    }

    public void setSpdlPicUrl(String spdlPicUrl) {
        this.spdlPicUrl = spdlPicUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
