/*
 * Plain bean for one appraisal entry tied to a transport order: goods and city details, the opt
 * id, number and name, the judge level, content and star value, and a creation time. It has only a
 * getter and setter per field, no logic, and is neither Serializable nor Parcelable.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutAppraiseModel {
    /**
     * String fields start as null, and nothing here checks a value or its format.
     */
    private String cellphone;
    private String transOrderId;
    private String goodsName;
    private String recipientCityText;
    private String senderCityText;
    /**
     * goodsUnit and goodsUnitText are set independently, so keeping a code and its display text in
     * step is up to the caller. The same holds for status and statusText.
     */
    private String goodsUnit;
    private String goodsUnitText;
    /**
     * goodsAmount is a string, so it must be parsed before any arithmetic.
     */
    private String goodsAmount;
    /**
     * gmtCreate is a long timestamp that defaults to 0 when never set.
     */
    private long gmtCreate;
    private String status;
    private String statusText;
    private String optId;
    private String optNO;
    private String optName;
    /**
     * judgeLevel and star are stored separately, and nothing keeps them consistent.
     */
    private String bidJudgeId;
    private String judgeLevel;
    private String judgeContent;
    /**
     * star is a float and defaults to 0 when unset. Its range is not checked, so any float,
     * including a negative value or NaN, is stored as given.
     */
    private float star;

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getTransOrderId() {
        return transOrderId;
    }

    public void setTransOrderId(String transOrderId) {
        this.transOrderId = transOrderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getRecipientCityText() {
        return recipientCityText;
    }

    public void setRecipientCityText(String recipientCityText) {
        this.recipientCityText = recipientCityText;
    }

    public String getSenderCityText() {
        return senderCityText;
    }

    public void setSenderCityText(String senderCityText) {
        this.senderCityText = senderCityText;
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

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public String getOptNO() {
        return optNO;
    }

    public void setOptNO(String optNO) {
        this.optNO = optNO;
    }

    public String getOptName() {
        return optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public String getBidJudgeId() {
        return bidJudgeId;
    }

    public void setBidJudgeId(String bidJudgeId) {
        this.bidJudgeId = bidJudgeId;
    }

    public String getJudgeLevel() {
        return judgeLevel;
    }

    public void setJudgeLevel(String judgeLevel) {
        this.judgeLevel = judgeLevel;
    }

    public String getJudgeContent() {
        return judgeContent;
    }

    public void setJudgeContent(String judgeContent) {
        this.judgeContent = judgeContent;
    }

    public float getStar() {
        return this.star;
    }

    public void setStar(float star) {
        this.star = star;
    }
}
