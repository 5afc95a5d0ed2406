/*
 * Carries one billing cycle's headline payment figures as text, together with a list of
 * per-goods-type rate entries. The outer model and the nested CategoryRate are simple field
 * holders with getters and setters, with no derived values or checks.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

public class BillDetailsModel {
    private String billCycleCode;
    private String billMonth;
    /**
     * The payment amounts are stored as strings exactly as set; none is derived from another here,
     * so realPay is not computed from initialPay, currentPay or currentPaid.
     */
    private String currentPaid;
    private String currentPay;
    private String initialPay;
    private String moneyUnitText;
    private String realPay;
    private String weightUnitText;
    /**
     * The getter hands back this same list object, so edits made through it change this model.
     */
    private List<CategoryRate> categoryRateVOList;

    public String getBillCycleCode() {
        return billCycleCode;
    }

    public void setBillCycleCode(String billCycleCode) {
        this.billCycleCode = billCycleCode;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getCurrentPaid() {
        return currentPaid;
    }

    public void setCurrentPaid(String currentPaid) {
        this.currentPaid = currentPaid;
    }

    public String getCurrentPay() {
        return currentPay;
    }

    public void setCurrentPay(String currentPay) {
        this.currentPay = currentPay;
    }

    public String getInitialPay() {
        return initialPay;
    }

    public void setInitialPay(String initialPay) {
        this.initialPay = initialPay;
    }

    public String getMoneyUnitText() {
        return moneyUnitText;
    }

    public void setMoneyUnitText(String moneyUnitText) {
        this.moneyUnitText = moneyUnitText;
    }

    public String getRealPay() {
        return realPay;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
    }

    public String getWeightUnitText() {
        return weightUnitText;
    }

    public void setWeightUnitText(String weightUnitText) {
        this.weightUnitText = weightUnitText;
    }

    public List<CategoryRate> getCategoryRateVOList() {
        return categoryRateVOList;
    }

    public void setCategoryRateVOList(List<CategoryRate> categoryRateVOList) {
        this.categoryRateVOList = categoryRateVOList;
    }

    /**
     * A non-static inner class: each CategoryRate holds a reference to its enclosing
     * BillDetailsModel and needs one to be constructed.
     */
    public class CategoryRate {

        private String goodsType;

        private String goodsTypeTxt;

        /**
         * A primitive float, so an unset rate reads 0.0f, and stored values are subject to float
         * precision; a rate of 0.1 is held as the nearest float, not exactly one tenth.
         */
        private float rate;

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsTypeTxt() {
            return goodsTypeTxt;
        }

        public void setGoodsTypeTxt(String goodsTypeTxt) {
            this.goodsTypeTxt = goodsTypeTxt;
        }

        public float getRate() {
            return rate;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }
    }
}
