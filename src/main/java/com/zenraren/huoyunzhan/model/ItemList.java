/*
 * Holds one bid entry: the winner type, an auction-type code, item and bidder ids, the winning
 * amount as a double, the one-off price and deposit as strings, two boolean flags, contact and
 * unit strings, and a map of authentication tags. Fields are set and read through plain accessors
 * with no checks, and no field is derived from another.
 */
package com.zenraren.huoyunzhan.model;

import java.util.Map;

public class ItemList {

    private String assignUnit; // 中标人类型

    /**
     * The code strings "1" to "4" follow the trailing comment; nothing here enforces them.
     */
    private String auctionType;// （3-运力自荐报价  2-货主邀请报价   1-货主推送一口价   4-竞价报价）
    private String bidItemId;
    /**
     * A double that defaults to 0.0. It is separate from the string bidPrice, and neither field
     * updates the other.
     */
    private double bidAmount; // 中标金额
    private String bidPrice;// 一口价（元）

    private String bidderName;
    /**
     * Defaults to false; its getter is named isBidderValue, following the boolean convention.
     */
    private boolean bidderValue;//可以点击
    /**
     * Defaults to false and is not tied by any code to liabilityMoney, so the flag and the amount
     * are set separately.
     */
    private boolean ifLiability;
    private String countTrunk;// 车辆运力单位
    private String phone;
    private String settleUnit; // 结算类型
    private String liabilityMoney;//定金
    private String bidderId;

    public String getAssignUnit() {
        return assignUnit;
    }

    public void setAssignUnit(String assignUnit) {
        this.assignUnit = assignUnit;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public String getBidItemId() {
        return bidItemId;
    }

    public void setBidItemId(String bidItemId) {
        this.bidItemId = bidItemId;
    }

    public double getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(double bidAmount) {
        this.bidAmount = bidAmount;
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

    public boolean isBidderValue() {
        return bidderValue;
    }

    public void setBidderValue(boolean bidderValue) {
        this.bidderValue = bidderValue;
    }

    public boolean isIfLiability() {
        return ifLiability;
    }

    public void setIfLiability(boolean ifLiability) {
        this.ifLiability = ifLiability;
    }

    public String getCountTrunk() {
        return countTrunk;
    }

    public void setCountTrunk(String countTrunk) {
        this.countTrunk = countTrunk;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSettleUnit() {
        return settleUnit;
    }

    public void setSettleUnit(String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public String getLiabilityMoney() {
        return liabilityMoney;
    }

    public void setLiabilityMoney(String liabilityMoney) {
        this.liabilityMoney = liabilityMoney;
    }

    public String getBidderId() {
        return bidderId;
    }

    public void setBidderId(String bidderId) {
        this.bidderId = bidderId;
    }

    public String getMoneyUnit() {
        return moneyUnit;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    /**
     * Declared after its accessors, which Java allows.
     */
    private String moneyUnit;


    /**
     * Returns the stored map itself, which may be null. Map.get gives null for a missing key, and
     * unboxing that null into a boolean throws NullPointerException.
     */
    public Map<String, Boolean> getUserAuthenticationTag() {
        return userAuthenticationTag;
    }

    public void setUserAuthenticationTag(Map<String, Boolean> userAuthenticationTag) {
        this.userAuthenticationTag = userAuthenticationTag;
    }

    private Map<String, Boolean> userAuthenticationTag;

}
