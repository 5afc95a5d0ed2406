/*
 * Models one page of history entries: a list of per-entry records plus the current page number and
 * an end flag. Each entry is an instance of the inner non-static class, which carries order and
 * task ids, goods and route text, fees, status and truck owner flags. As in the other models, its
 * accessors only store and return values, without checks.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

import java.util.ArrayList;

public class OutHistotyModel {

    /**
     * items stays null until setItems is called, so a reader must check for null before iterating.
     * getItems hands back the stored list itself, so changes made through that reference show in
     * this model.
     */
    private ArrayList<OutHistoryBodyModel> items;
    /**
     * end starts true, so a fresh model, or one whose end is never set, reports itself as the end.
     * Only setEnd(false) changes that.
     */
    private boolean end =true ;

    public ArrayList<OutHistoryBodyModel> getItems() {
        return items;
    }

    public void setItems(ArrayList<OutHistoryBodyModel> items) {
        this.items = items;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    /**
     * currentPage defaults to 0. Nothing here increments it, and it changes only through
     * setCurrentPage.
     */
    private int currentPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Because this inner class is not static, each instance is tied to an enclosing
     * OutHistotyModel and is created with outer.new OutHistoryBodyModel(). Its implicit
     * constructor takes the enclosing instance as a hidden parameter, so it has no true
     * no-argument constructor.
     */
    public class OutHistoryBodyModel{
        public int getIsAppraise() {
            return isAppraise;
        }

        public void setIsAppraise(int isAppraise) {
            this.isAppraise = isAppraise;
        }

        /**
         * As in the details model, isAppraise is an int, so any value set is kept as is.
         */
        private int isAppraise;//0未评价1已评价
        private String transitTaskId;
        private String userFace;
        private String payType;
        private String totalShipFee;
        /**
         * With the field named isPrepay, the accessors are isPrepay() and setPrepay(), so by
         * JavaBeans naming the property is prepay, not isPrepay.
         */
        private boolean isPrepay;
        private int buttonType;
        private String createdBy;
        private String customerName;
        private String debtAmount;
        /**
         * gmtCreatedDate is a long that reads 0 until it is set.
         */
        private long gmtCreatedDate;
        private String goodsAmount;
        private String goodsName;
        private String goodsUnit;
        private String processInfoTxt;
        /**
         * recipientDistrict and senderDistrict are single strings, unlike the separate region id,
         * address and full address fields of the details model.
         */
        private String recipientDistrict;
        private String senderDistrict;
        private String statusTxt;
        private String transReqOrderId;
        /**
         * truckCount and truckNumber are unrelated here. The count is an int that defaults to 0,
         * and the number is text that defaults to null.
         */
        private int truckCount;
        private String truckNumber;
        /**
         * The three truck owner flags are ints with no named values in this class, and each
         * defaults to 0 until set.
         */
        private int truckOwnerBailAmountFlag;
        private int truckOwnerEnterpriseAuthFlag;
        private int truckOwnerIdentityAuthFlag;
        private String unitShipPrice;

        public String getTransitTaskId() {
            return transitTaskId;
        }

        public void setTransitTaskId(String transitTaskId) {
            this.transitTaskId = transitTaskId;
        }

        public String getUserFace() {
            return userFace;
        }

        public void setUserFace(String userFace) {
            this.userFace = userFace;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getTotalShipFee() {
            return totalShipFee;
        }

        public void setTotalShipFee(String totalShipFee) {
            this.totalShipFee = totalShipFee;
        }

        public boolean isPrepay() {
            return isPrepay;
        }

        public void setPrepay(boolean prepay) {
            isPrepay = prepay;
        }

        public int getButtonType() {
            return buttonType;
        }

        public void setButtonType(int buttonType) {
            this.buttonType = buttonType;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getDebtAmount() {
            return debtAmount;
        }

        public void setDebtAmount(String debtAmount) {
            this.debtAmount = debtAmount;
        }

        public long getGmtCreatedDate() {
            return gmtCreatedDate;
        }

        public void setGmtCreatedDate(long gmtCreatedDate) {
            this.gmtCreatedDate = gmtCreatedDate;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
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

        public String getProcessInfoTxt() {
            return processInfoTxt;
        }

        public void setProcessInfoTxt(String processInfoTxt) {
            this.processInfoTxt = processInfoTxt;
        }

        public String getRecipientDistrict() {
            return recipientDistrict;
        }

        public void setRecipientDistrict(String recipientDistrict) {
            this.recipientDistrict = recipientDistrict;
        }

        public String getSenderDistrict() {
            return senderDistrict;
        }

        public void setSenderDistrict(String senderDistrict) {
            this.senderDistrict = senderDistrict;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public void setStatusTxt(String statusTxt) {
            this.statusTxt = statusTxt;
        }

        public String getTransReqOrderId() {
            return transReqOrderId;
        }

        public void setTransReqOrderId(String transReqOrderId) {
            this.transReqOrderId = transReqOrderId;
        }

        public int getTruckCount() {
            return truckCount;
        }

        public void setTruckCount(int truckCount) {
            this.truckCount = truckCount;
        }

        public String getTruckNumber() {
            return truckNumber;
        }

        public void setTruckNumber(String truckNumber) {
            this.truckNumber = truckNumber;
        }

        public int getTruckOwnerBailAmountFlag() {
            return truckOwnerBailAmountFlag;
        }

        public void setTruckOwnerBailAmountFlag(int truckOwnerBailAmountFlag) {
            this.truckOwnerBailAmountFlag = truckOwnerBailAmountFlag;
        }

        public int getTruckOwnerEnterpriseAuthFlag() {
            return truckOwnerEnterpriseAuthFlag;
        }

        public void setTruckOwnerEnterpriseAuthFlag(int truckOwnerEnterpriseAuthFlag) {
            this.truckOwnerEnterpriseAuthFlag = truckOwnerEnterpriseAuthFlag;
        }

        public int getTruckOwnerIdentityAuthFlag() {
            return truckOwnerIdentityAuthFlag;
        }

        public void setTruckOwnerIdentityAuthFlag(int truckOwnerIdentityAuthFlag) {
            this.truckOwnerIdentityAuthFlag = truckOwnerIdentityAuthFlag;
        }

        public String getUnitShipPrice() {
            return unitShipPrice;
        }

        public void setUnitShipPrice(String unitShipPrice) {
            this.unitShipPrice = unitShipPrice;
        }
    }
}
