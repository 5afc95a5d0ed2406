/*
 * Holds one debt entry as a flat set of accessor pairs: the transport request order it belongs to
 * and that order's status, an own id, an amount, creation and modification times, goods name,
 * amount, unit and unit price, sender and recipient districts and addresses, customer and company
 * details, a prepayment revenue figure, an int button type and a pay type. Every money and
 * quantity value is kept as a String, so nothing here parses, sums or formats them, and there is
 * no validation or cross-field check.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutDebtCheckModel {
    private String transReqOrderId;
    /**
     * A separate identifier from transReqOrderId; this class never relates the two.
     */
    private String id;
    private String amount;
    /**
     * A long that is 0 when never set, like gmtModified; the class does not compare the two times.
     */
    private long gmtCreate;
    /**
     * The order's status as text, kept apart from the entry's own status field below.
     */
    private String transReqOrderStatus;
    private String senderDistrict;
    private String goodsName;
    /**
     * Quantity and unit are held in separate fields, so a caller shows them together itself, for
     * example goodsAmount "10" with goodsUnit "t".
     */
    private String goodsAmount;
    private String goodsUnit;
    /**
     * Text, not a number; nothing here multiplies it by goodsAmount or checks it against amount.
     */
    private String unitShipPrice;
    private String status;
    private long gmtModified;
    /**
     * Also kept as text, with no link to amount computed in this class.
     */
    private String prepaymentRevenue;
    private String customerName;
    private String companyName;
    /**
     * The full addresses sit beside the separate district fields; nothing here derives one from
     * the other.
     */
    private String senderAddress;
    private String recipientAddress;
    private String customerImg;
    private String recipientDistrict;
    /**
     * A plain int with no constants defined here; it is 0 until setButtonType is called.
     */
    private int buttonType;
    /**
     * Held as a String, not an int like buttonType.
     */
    private String payType;

    public String getTransReqOrderId() {
        return transReqOrderId;
    }

    public void setTransReqOrderId(String transReqOrderId) {
        this.transReqOrderId = transReqOrderId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getTransReqOrderStatus() {
        return transReqOrderStatus;
    }

    public void setTransReqOrderStatus(String transReqOrderStatus) {
        this.transReqOrderStatus = transReqOrderStatus;
    }

    public String getSenderDistrict() {
        return senderDistrict;
    }

    public void setSenderDistrict(String senderDistrict) {
        this.senderDistrict = senderDistrict;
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

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getUnitShipPrice() {
        return unitShipPrice;
    }

    public void setUnitShipPrice(String unitShipPrice) {
        this.unitShipPrice = unitShipPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getPrepaymentRevenue() {
        return prepaymentRevenue;
    }

    public void setPrepaymentRevenue(String prepaymentRevenue) {
        this.prepaymentRevenue = prepaymentRevenue;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public void setCustomerImg(String customerImg) {
        this.customerImg = customerImg;
    }

    public String getRecipientDistrict() {
        return recipientDistrict;
    }

    public void setRecipientDistrict(String recipientDistrict) {
        this.recipientDistrict = recipientDistrict;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
