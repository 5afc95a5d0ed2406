/*
 * Records one photo entry: three ids, a status as code and text, two remarks, a photo address and
 * two long times, each with its own getter and setter.
 */
package com.zenraren.huoyunzhan.model;

public class HzTakePictureDetailBean {
    /**
     * The three ids are kept side by side and none is checked against the others, so nothing here
     * ensures the task and order ids belong together.
     */
    private String transitTaskId;
    private String orderId;
    private String id;
    private String statusText;
    private String hzRemark;
    /**
     * hzRemarkTime and optTime are 0 until set, which cannot be told apart from a real value of 0.
     */
    private long hzRemarkTime;
    /**
     * Status here is a String, while statusText holds a separate text; the class does not keep the
     * two consistent.
     */
    private String status;
    private String remark;
    /**
     * Null until set, so whoever shows the photo must handle that case.
     */
    private String photoUrl;
    private long optTime;

    public String getTransitTaskId() {
        return transitTaskId;
    }

    public void setTransitTaskId(String transitTaskId) {
        this.transitTaskId = transitTaskId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getHzRemark() {
        return hzRemark;
    }

    public void setHzRemark(String hzRemark) {
        this.hzRemark = hzRemark;
    }

    public long getHzRemarkTime() {
        return hzRemarkTime;
    }

    public void setHzRemarkTime(long hzRemarkTime) {
        this.hzRemarkTime = hzRemarkTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public long getOptTime() {
        return optTime;
    }

    public void setOptTime(long optTime) {
        this.optTime = optTime;
    }
}
