/*
 * Represents one page of the online auction list as an end flag plus a list of OnLineProperty
 * rows. Each row holds a transit task id, truck plate, order id, goods amount, unit and name,
 * sender and recipient city, auction type code and text, and a sign-up flag. Paging state lives
 * only in the end flag, which starts true, and the list starts empty. A model that was built but
 * never filled therefore reads as a finished, empty list.
 */
package com.zenraren.huoyunzhan.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线拍卖
 */
public class SendGoodsManagerOnLineModel {
    /**
     * end defaults to true, so unless a caller sets it to false the list reads as having no
     * further pages.
     */
    private boolean end = true;
    /**
     * items starts as an empty ArrayList, so getItems returns a non-null list until setItems is
     * given null. The setter keeps the given list itself rather than a copy.
     */
    private List<OnLineProperty> items = new ArrayList<>();

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<OnLineProperty> getItems() {
        return items;
    }

    public void setItems(List<OnLineProperty> items) {
        this.items = items;
    }

    /**
     * OnLineProperty is a non-static inner class, so creating one with new requires an existing
     * SendGoodsManagerOnLineModel instance, as in model.new OnLineProperty().
     */
    public class OnLineProperty {
        private String transitTaskId;//运单的id
        private String truckNumber;//车牌号
        private String statusText;
        private String bidItemId;//订单id
        private String goodsAmount;//货物数量
        private String assignUnitText;//货物单位
        private String goodsName;//货物名称
        private String senderCity;//发货城市
        private String recipientCity;//收货城市
        /**
         * auctionType is a primitive int defaulting to 0, while auctionTypeText is a separate
         * string, and nothing here maps one to the other.
         */
        private int auctionType;//类型
        private String auctionTypeText;//竞拍类型的字段
        /**
         * ifSignup is a Boolean wrapper and may be null, so unboxing getIfSignup() in a condition
         * throws NullPointerException when it was never set.
         */
        private Boolean ifSignup;//是否报名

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

        public String getTruckNumber() {
            return truckNumber;
        }

        public void setTruckNumber(String truckNumber) {
            this.truckNumber = truckNumber;
        }

        public String getBidItemId() {
            return bidItemId;
        }

        public void setBidItemId(String bidItemId) {
            this.bidItemId = bidItemId;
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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getRecipientCity() {
            return recipientCity;
        }

        public void setRecipientCity(String recipientCity) {
            this.recipientCity = recipientCity;
        }

        public String getSenderCity() {
            return senderCity;
        }

        public void setSenderCity(String senderCity) {
            this.senderCity = senderCity;
        }

        public int getAuctionType() {
            return auctionType;
        }

        public void setAuctionType(int auctionType) {
            this.auctionType = auctionType;
        }

        public String getAuctionTypeText() {
            return auctionTypeText;
        }

        public void setAuctionTypeText(String auctionTypeText) {
            this.auctionTypeText = auctionTypeText;
        }

        public Boolean getIfSignup() {
            return ifSignup;
        }

        public void setIfSignup(Boolean ifSignup) {
            this.ifSignup = ifSignup;
        }
    }
}
