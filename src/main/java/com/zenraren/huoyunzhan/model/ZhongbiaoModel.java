/*
 * Data holder for one bidder's entry on a bid item: bidder and item ids, name, phone, truck count,
 * amounts, units, prices, auth statuses as strings, and a map of Boolean authentication tags. It
 * has only getters and setters. Numbers are kept as text, and nothing keeps the two auth strings
 * consistent with the tag map.
 */
package com.zenraren.huoyunzhan.model;

import java.util.HashMap;

public class ZhongbiaoModel {
    private String bidderId;
    private String bidItemId;
    private String bidderName;
    private String phone;

    /**
     * The truck count is text, so any comparison or sum needs parsing by the caller.
     */
    private String countTrunk;
    private String bidAmount;
    private String assignUnit;
    private String settleUnit;
    private String auctionType;
    /**
     * bidPrice and gdownerPrice are both stored as text, and this class does no arithmetic or unit
     * conversion between them and moneyUnit.
     */
    private String bidPrice;
    private String moneyUnit;
    private String gdownerPrice;

    /**
     * identityAuth and enterpriseAuth are plain strings, separate from the Boolean entries in
     * userAuthenticationTag.
     */
    private String identityAuth;
    private String enterpriseAuth;
    /**
     * Values are Boolean wrappers. get on a missing key returns null, and unboxing that null
     * throws NullPointerException.
     */
    private HashMap<String, Boolean> userAuthenticationTag;

    public String getBidderId() {
        return bidderId;
    }

    public void setBidderId(String bidderId) {
        this.bidderId = bidderId;
    }

    public String getBidItemId() {
        return bidItemId;
    }

    public void setBidItemId(String bidItemId) {
        this.bidItemId = bidItemId;
    }

    public String getBidderName() {
        return bidderName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountTrunk() {
        return countTrunk;
    }

    public void setCountTrunk(String countTrunk) {
        this.countTrunk = countTrunk;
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

    public String getSettleUnit() {
        return settleUnit;
    }

    public void setSettleUnit(String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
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

    public String getGdownerPrice() {
        return gdownerPrice;
    }

    public void setGdownerPrice(String gdownerPrice) {
        this.gdownerPrice = gdownerPrice;
    }

    public String getIdentityAuth() {
        return identityAuth;
    }

    public void setIdentityAuth(String identityAuth) {
        this.identityAuth = identityAuth;
    }

    public String getEnterpriseAuth() {
        return enterpriseAuth;
    }

    public void setEnterpriseAuth(String enterpriseAuth) {
        this.enterpriseAuth = enterpriseAuth;
    }

    public HashMap<String, Boolean> getUserAuthenticationTag() {
        return userAuthenticationTag;
    }

    /**
     * Stores the caller's map itself, so later changes made through either reference are seen by
     * both.
     */
    public void setUserAuthenticationTag(HashMap<String, Boolean> userAuthenticationTag) {
        this.userAuthenticationTag = userAuthenticationTag;
    }
}
