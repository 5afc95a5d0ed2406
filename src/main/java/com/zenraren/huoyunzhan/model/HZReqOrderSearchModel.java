/*
 * Collects the filter values for an order search: a date range and four status filters, all held
 * as strings and all null until set. Nothing here validates the dates or checks that startDate
 * comes before endDate, so an empty or reversed range reaches whatever consumes the model
 * unchanged.
 */
package com.zenraren.huoyunzhan.model;

public class HZReqOrderSearchModel {

    /**
     * Dates are plain strings, so their format is whatever the caller supplies.
     */
    private String endDate;

    private String startDate;

    /**
     * Each status filter is independent; leaving one null is distinct from setting it to an empty
     * string.
     */
    private String targetOrderStatus;

    private String transPictureGoodsStatus;

    private String transReqOrderStatus;

    private String transTaskStatus;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTargetOrderStatus() {
        return targetOrderStatus;
    }

    public void setTargetOrderStatus(String targetOrderStatus) {
        this.targetOrderStatus = targetOrderStatus;
    }

    public String getTransReqOrderStatus() {
        return transReqOrderStatus;
    }

    public void setTransReqOrderStatus(String transReqOrderStatus) {
        this.transReqOrderStatus = transReqOrderStatus;
    }

    public String getTransTaskStatus() {
        return transTaskStatus;
    }

    public void setTransTaskStatus(String transTaskStatus) {
        this.transTaskStatus = transTaskStatus;
    }

    public String getTransPictureGoodsStatus() {
        return transPictureGoodsStatus;
    }

    public void setTransPictureGoodsStatus(String transPictureGoodsStatus) {
        this.transPictureGoodsStatus = transPictureGoodsStatus;
    }
}
