/*
 * Holds one loan record as a mutable bean: the business date, the money and goods figures, the
 * customer and user, and the related order ids. Every field is set and read through plain
 * accessors with no parsing, so numbers kept as text stay text here.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class LoanDetail {
    /**
     * The only numeric field. It defaults to 0, and this class does not state its unit.
     */
    private long outBizDate;
    /**
     * loanMoney, goodsAmount, price and count are all strings, so any sum or comparison must parse
     * them first and handle text that is not a number.
     */
    private String loanMoney;
    private String customerName;
    private String goodsName;
    private String goodsAmount;
    private String goodsUnitText;
    private String price;
    private String count;
    private String userFace;
    private String userId;
    /**
     * The related order ids are kept as one raw string, not a list, and nothing in this class
     * parses them.
     */
    private String withTransReqOrderIdsJSON;

    public long getOutBizDate() {
        return outBizDate;
    }

    public void setOutBizDate(long outBizDate) {
        this.outBizDate = outBizDate;
    }

    public String getLoanMoney() {
        return loanMoney;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public String getGoodsUnitText() {
        return goodsUnitText;
    }

    public void setGoodsUnitText(String goodsUnitText) {
        this.goodsUnitText = goodsUnitText;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWithTransReqOrderIdsJSON() {
        return withTransReqOrderIdsJSON;
    }

    public void setWithTransReqOrderIdsJSON(String withTransReqOrderIdsJSON) {
        this.withTransReqOrderIdsJSON = withTransReqOrderIdsJSON;
    }
}
