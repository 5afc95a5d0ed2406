/*
 * Carries the filter values for a search over request orders: status values, customer name and
 * cellphone, sender type, and a start and end period. Every field is a string that stays null
 * until set. The accessors store and return values without validation, so whether a null filter is
 * left out or sent is up to the code that uses it.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutReqOrderSearchModel {
    private String taskStatus;
    private String transReqOrderStatus;
    private String customerCellphone;
    private String customerName;
    /**
     * startPeriod and endPeriod are plain strings. Nothing here parses them or checks that the
     * start comes before the end.
     */
    private String endPeriod;
    private String senderType;
    private String startPeriod;
    private String targetOrderStatus;


    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getCustomerCellphone() {
        return customerCellphone;
    }

    public void setCustomerCellphone(String customerCellphone) {
        this.customerCellphone = customerCellphone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEndPeriod() {
        return endPeriod;
    }

    public void setEndPeriod(String endPeriod) {
        this.endPeriod = endPeriod;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public String getStartPeriod() {
        return startPeriod;
    }

    public void setStartPeriod(String startPeriod) {
        this.startPeriod = startPeriod;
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
}
