/*
 * Carries one bidder's entry in a participation list: the bid amount and type, the platform's
 * quoted price, units for freight, assignment and total money, the bidder's name, phone and truck
 * count, and a map of authentication flags. Getters and setters read and write the fields
 * directly, with no validation or derived values.
 */
package com.zenraren.huoyunzhan.model;

import java.util.Map;

public class ParticipationListModel {
    private String bidAmount;//竞价价格
    private String auctionType;//竞价类型
    private String settleUnit;//运费单位text
    private String bidderName;//企业名称
    private String assignUnit;
    private String bidPrice;          //平台报价
    private String moneyUnit;//总价单位
    private String phone;
    /**
     * countTrunk is a String like the amounts, so a truck count must be parsed before any
     * arithmetic, and an unset count reads as null rather than 0.
     */
    private String countTrunk;
    /**
     * The setter stores the caller's map reference itself, so later changes to that map show
     * through the getter. A lookup for an absent key returns null, which throws
     * NullPointerException if unboxed to boolean.
     */
    private Map<String, Boolean> userAuthenticationTag;//企业或个人认证

    public String getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public String getBidderName() {
        return bidderName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public Map<String, Boolean> getUserAuthenticationTag() {
        return userAuthenticationTag;
    }

    public void setUserAuthenticationTag(Map<String, Boolean> userAuthenticationTag) {
        this.userAuthenticationTag = userAuthenticationTag;
    }

    public String getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(String bidAmount) {
        this.bidAmount = bidAmount;
    }

    public String getAssignUnit() {
        return assignUnit;
    }

    public void setAssignUnit(String assignUnit) {
        this.assignUnit = assignUnit;
    }

    public String getCountTrunk() {
        return countTrunk;
    }

    public void setCountTrunk(String countTrunk) {
        this.countTrunk = countTrunk;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public String getMoneyUnit() {
        return moneyUnit;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public String getSettleUnit() {
        return settleUnit;
    }

    public void setSettleUnit(String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
