/*
 * Data holder for one bid record: bidder name and value, phone, bid item id, bid amount and price,
 * truck count, and the assignUnit and settUnit fields, each read and replaced through a plain
 * getter and setter.
 */
package com.zenraren.huoyunzhan.model;

public class AuctionAuditModel {
    private String assignUnit;
    /**
     * Every field is a String, including numeric-looking ones such as bidAmount, bidPrice and
     * countTruck, so callers must parse them before arithmetic and handle null or non-numeric
     * text.
     */
    private String bidAmount;
    private String bidItemId;
    private String bidPrice;
    private String bidderName;
    private String bidderValue;
    private String countTruck;
    /**
     * phone is stored as text exactly as set, so leading zeros or a plus sign are kept.
     */
    private String phone;
    private String settUnit;

    public String getAssignUnit() {
        return assignUnit;
    }

    public void setAssignUnit(String assignUnit) {
        this.assignUnit = assignUnit;
    }

    public String getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(String bidAmount) {
        this.bidAmount = bidAmount;
    }

    public String getBidItemId() {
        return bidItemId;
    }

    public void setBidItemId(String bidItemId) {
        this.bidItemId = bidItemId;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public String getBidderName() {
        return bidderName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public String getBidderValue() {
        return bidderValue;
    }

    public void setBidderValue(String bidderValue) {
        this.bidderValue = bidderValue;
    }

    public String getCountTruck() {
        return countTruck;
    }

    public void setCountTruck(String countTruck) {
        this.countTruck = countTruck;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSettUnit() {
        return settUnit;
    }

    public void setSettUnit(String settUnit) {
        this.settUnit = settUnit;
    }
}
