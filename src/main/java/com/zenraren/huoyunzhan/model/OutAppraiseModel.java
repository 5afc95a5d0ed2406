/*
 * Holds one order's entry in an appraisal listing as a mutable bean: the customer and contact
 * fields, the goods with their amount and unit, the sender and recipient city text, the status
 * code and text, the operation and order numbers, the judge id, level and content, the freight and
 * a numeric rating. Every property is a private field with a matching getter and setter. The
 * accessors store and return the value as given, with no checks, conversion or derived values, so
 * callers may set and read them in any order.
 */
package com.zenraren.huoyunzhan.model;

public class OutAppraiseModel {
    private String customerName;//客户名称
    private String customerUrl;//客户图片
    private String advanceFund;//可提预付款
    private String cellphone;//电话
    private String transOrderId;//订单id
    private String goodsName;//货物名称
    private String recipientCityText;
    private String senderCityText;
    /**
     * goodsUnit and goodsUnitText are independent fields, and nothing here maps the unit code to
     * its text, so whoever fills the model must set both.
     */
    private String goodsUnit;
    private String goodsUnitText;
    /**
     * Quantities and money such as goodsAmount, advanceFund and freight are kept as strings, so
     * any arithmetic on them needs parsing by the caller, and a null or non-numeric value passes
     * through the setter untouched.
     */
    private String goodsAmount;
    /**
     * gmtCreate is a primitive long, so an unset creation time reads as 0 rather than null.
     */
    private long gmtCreate;//创建时间
    /**
     * status and statusText are stored separately, and nothing keeps the text in step with the
     * code when either setter is called.
     */
    private String status;//状态
    private String statusText;
    private String optId;
    private String optNO;//订单编号
    private String optName;
    private String bidJudgeId;
    /**
     * judgeLevel is a string while star holds a float rating; the setters do not relate the two,
     * so each must be set on its own.
     */
    private String judgeLevel;
    private String judgeContent;
    private String freight;//运费
    /**
     * star is a primitive float defaulting to 0.0, so a rating that was never set cannot be told
     * apart from a rating of zero.
     */
    private float star;//评分

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerUrl() {
        return customerUrl;
    }

    public void setCustomerUrl(String customerUrl) {
        this.customerUrl = customerUrl;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getAdvanceFund() {
        return advanceFund;
    }

    public void setAdvanceFund(String advanceFund) {
        this.advanceFund = advanceFund;
    }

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
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }
}
