/*
 * Holds a bill's summary figures alongside a breakdown list of per-goods-type entries, each entry
 * carrying the same kinds of totals plus its own identifiers and a date value. The outer object
 * and the nested entries are plain getter/setter holders: nothing is computed, checked or summed
 * here. The top-level totals and the entries' totals are whatever a caller stores, and they are
 * not kept consistent with each other. Fields start as null, or 0 for the long, until set.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

public class BillDetailsListModel {

    /**
     * Weights, money, counts and unit labels are kept as text, so any arithmetic or numeric
     * formatting must parse these strings elsewhere; null means the value was never set.
     */
    private String deductWeight;

    private String moneyUnitText;

    private String totalMoney;

    private String totalWeight;

    private String transitTimes;

    private String weightUnitText;

    /**
     * The getter returns this stored list itself, not a copy, so changes a caller makes through it
     * are seen by every holder of this model.
     */
    private List<GoodsTypeBill> billStatisticsList;

    public String getDeductWeight() {
        return deductWeight;
    }

    public void setDeductWeight(String deductWeight) {
        this.deductWeight = deductWeight;
    }

    public String getMoneyUnitText() {
        return moneyUnitText;
    }

    public void setMoneyUnitText(String moneyUnitText) {
        this.moneyUnitText = moneyUnitText;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTransitTimes() {
        return transitTimes;
    }

    public void setTransitTimes(String transitTimes) {
        this.transitTimes = transitTimes;
    }

    public String getWeightUnitText() {
        return weightUnitText;
    }

    public void setWeightUnitText(String weightUnitText) {
        this.weightUnitText = weightUnitText;
    }

    public List<GoodsTypeBill> getBillStatisticsList() {
        return billStatisticsList;
    }

    public void setBillStatisticsList(List<GoodsTypeBill> billStatisticsList) {
        this.billStatisticsList = billStatisticsList;
    }

    /**
     * A non-static inner class, so each GoodsTypeBill is tied to an enclosing BillDetailsListModel
     * instance and outside code must create it as outer.new GoodsTypeBill().
     */
    public class GoodsTypeBill {

        private String billCycleId;
        private String deductWeight;
        private String goodsType;
        private String goodsTypeText;
        private String moneyUnitText;
        /**
         * The only numeric field of an entry; as a primitive long it reads 0 rather than null when
         * never set, so an unset date cannot be told apart from a stored 0.
         */
        private long outBizDate;
        private String taxation;
        private String totalMoney;
        private String totalWeight;
        private String transitTimes;
        private String weightUnitText;

        public String getBillCycleId() {
            return billCycleId;
        }

        public void setBillCycleId(String billCycleId) {
            this.billCycleId = billCycleId;
        }

        public String getDeductWeight() {
            return deductWeight;
        }

        public void setDeductWeight(String deductWeight) {
            this.deductWeight = deductWeight;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsTypeText() {
            return goodsTypeText;
        }

        public void setGoodsTypeText(String goodsTypeText) {
            this.goodsTypeText = goodsTypeText;
        }

        public String getMoneyUnitText() {
            return moneyUnitText;
        }

        public void setMoneyUnitText(String moneyUnitText) {
            this.moneyUnitText = moneyUnitText;
        }

        public long getOutBizDate() {
            return outBizDate;
        }

        public void setOutBizDate(long outBizDate) {
            this.outBizDate = outBizDate;
        }

        public String getTaxation() {
            return taxation;
        }

        public void setTaxation(String taxation) {
            this.taxation = taxation;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getTransitTimes() {
            return transitTimes;
        }

        public void setTransitTimes(String transitTimes) {
            this.transitTimes = transitTimes;
        }

        public String getWeightUnitText() {
            return weightUnitText;
        }

        public void setWeightUnitText(String weightUnitText) {
            this.weightUnitText = weightUnitText;
        }
    }
}
