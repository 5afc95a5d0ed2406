/*
 * Data holder for one transport order as a flat set of accessor pairs: task id and status text,
 * sender and recipient names, phones, addresses and cities, goods name and amount with an assigned
 * unit text, start, end and creation times, truck number, a guarantee value, a user face string,
 * senderCop, and three boolean flags. Times are longs and every other value except the flags is a
 * String, kept exactly as set with no parsing, formatting or validation, so any display or
 * arithmetic happens in the callers.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutOrderModel {
    private String transitTaskId;
    /**
     * Ready-made status text, not a code; this class maps nothing to it.
     */
    private String statusText;
    private String senderName;
    private String senderPhone;
    private String senderAddress;
    private String recipientName;
    private String recipientPhone;
    private String recipientAddress;
    private String goodsName;
    /**
     * Amount and unit text are separate fields; a caller joins them, for example "20" with
     * assignUnitText "t".
     */
    private String goodsAmount;
    private String assignUnitText;
    /**
     * gmtStart and gmtEnd are 0 when unset, and nothing here checks that the start comes before
     * the end.
     */
    private long gmtStart;
    private long gmtEnd;
    private String truckNumber;
    /**
     * Held as text, so no numeric check or formatting happens on set.
     */
    private String guarantee;
    /**
     * Also a long defaulting to 0, set independently of gmtStart.
     */
    private long gmtCreate;
    private String userFace;
    private String senderCop;
    /**
     * Sender and recipient cities are stored apart from the full addresses and never derived from
     * them here.
     */
    private String senderCity;
    private String recipientCity;
    /**
     * acctLiability, identity and enterprise all default to false and change only through their
     * setters.
     */
    private boolean acctLiability;
    private boolean identity;
    private boolean enterprise;

    public String getTransitTaskId() {
        return transitTaskId;
    }

    public void setTransitTaskId(String transitTaskId) {
        this.transitTaskId = transitTaskId;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getAssignUnitText() {
        return assignUnitText;
    }

    public void setAssignUnitText(String assignUnitText) {
        this.assignUnitText = assignUnitText;
    }

    public long getGmtStart() {
        return gmtStart;
    }

    public void setGmtStart(long gmtStart) {
        this.gmtStart = gmtStart;
    }

    public long getGmtEnd() {
        return gmtEnd;
    }

    public void setGmtEnd(long gmtEnd) {
        this.gmtEnd = gmtEnd;
    }

    public String getTruckNumber() {
        return truckNumber;
    }

    public void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getSenderCop() {
        return senderCop;
    }

    public void setSenderCop(String senderCop) {
        this.senderCop = senderCop;
    }

    public String getSenderCity() {
        return senderCity;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
    }

    public String getRecipientCity() {
        return recipientCity;
    }

    public void setRecipientCity(String recipientCity) {
        this.recipientCity = recipientCity;
    }

    public boolean isAcctLiability() {
        return acctLiability;
    }

    public void setAcctLiability(boolean acctLiability) {
        this.acctLiability = acctLiability;
    }

    public boolean isIdentity() {
        return identity;
    }

    public void setIdentity(boolean identity) {
        this.identity = identity;
    }

    public boolean isEnterprise() {
        return enterprise;
    }

    public void setEnterprise(boolean enterprise) {
        this.enterprise = enterprise;
    }
}
