/*
 * Holds one row of an auction history list: order id, sender and recipient cities, goods name,
 * amount and unit, creation time, status with its text, an appraisal flag and an optStatus code.
 * Fields are declared in two places, with senderCityText and gmtCreate placed after several
 * methods, which Java allows. Each instance field is read and written only through its plain
 * accessors.
 */
package com.zenraren.huoyunzhan.model;

public class HzAuctionHistoryListModel {
    /**
     * Static constant shared by the class rather than held per instance; the static
     * getSerialVersionUID at the end returns it.
     */
    private static final long serialVersionUID = 6297985130841400444L;

    private String transOrderId;
    private String recipientCityText;
    private String goodsName;
    private String goodsUnit;
    private String goodsUnitText;
    /**
     * 计重
     */
    private String goodsAmount;

    /**
     * status is the numeric code and statusText its display text; each is set on its own.
     */
    private  int status;
    private  String statusText;

    /**
     * isAppraise and optStatus are ints that read 0 until set; their values are not interpreted
     * here.
     */
    private int isAppraise;

    private int optStatus;// 可选状态

    public int getIsAppraise() {
        return isAppraise;
    }

    public void setIsAppraise(int isAppraise) {
        this.isAppraise = isAppraise;
    }

    public int getOptStatus() {
        return optStatus;
    }

    public void setOptStatus(int optStatus) {
        this.optStatus = optStatus;
    }

    public String getTransOrderId() {
        return transOrderId;
    }

    public void setTransOrderId(String transOrderId) {
        this.transOrderId = transOrderId;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Declared after the methods above, but still an ordinary instance field.
     */
    private String senderCityText;


    private long gmtCreate;

    public String getSenderCityText() {
        return senderCityText;
    }

    public void setSenderCityText(String senderCityText) {
        this.senderCityText = senderCityText;
    }

    public String getRecipientCityText() {
        return recipientCityText;
    }

    public void setRecipientCityText(String recipientCityText) {
        this.recipientCityText = recipientCityText;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGoodsUnitText() {
        return goodsUnitText;
    }

    public void setGoodsUnitText(String goodsUnitText) {
        this.goodsUnitText = goodsUnitText;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
