/*
 * Represents one page of the order auction list, shaped like the online auction page: an end flag
 * and a list of OrderProperty rows. Each row carries the auction status code and text, start and
 * end period times as longs, a timeout flag, the total volume with its unit text, the auction id,
 * goods, cities and auction type. Fields are set and read only through plain accessors, with no
 * checks or derived values.
 */
package com.zenraren.huoyunzhan.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单竞拍
 */
public class SendGoodsManagerOrderModel {
    /**
     * end starts true and items starts as an empty list, so a model that was never filled reads as
     * a last page with no rows.
     */
    private boolean end = true;
    private List<OrderProperty> items = new ArrayList<>();

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<OrderProperty> getItems() {
        return items;
    }

    public void setItems(List<OrderProperty> items) {
        this.items = items;
    }


    /**
     * OrderProperty is a non-static inner class, so creating a row needs an enclosing
     * SendGoodsManagerOrderModel instance.
     */
    public class OrderProperty {
        private String auctionStatus;
        private String auctionStatusText;
        /**
         * The start and end periods are primitive longs defaulting to 0, and nothing here checks
         * that the start comes before the end.
         */
        private long gmtStartPeriod;
        private long gmtEndPeriod;
        /**
         * isTimeout is stored rather than computed from gmtEndPeriod, so it reflects only what the
         * filler set.
         */
        private boolean isTimeout;//竞拍时间是否截止
        /**
         * totalAssign is a string, so volume arithmetic needs parsing, and its unit comes only
         * from the separate assignUnitText field.
         */
        private String totalAssign;//总运量
        private String assignUnitText;//运量计量单位的TEXT值
        private String auctionId; //竞价id
        private String goodsName; //货物名称
        private String recipientCity; //收货地址
        private String senderCity; //发货地址
        private int auctionType; //竞价类型
        private String auctionTypeText; //竞价类型

        public String getAuctionStatus() {
            return auctionStatus;
        }

        public void setAuctionStatus(String auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public String getAuctionStatusText() {
            return auctionStatusText;
        }

        public void setAuctionStatusText(String auctionStatusText) {
            this.auctionStatusText = auctionStatusText;
        }

        public long getGmtStartPeriod() {
            return gmtStartPeriod;
        }

        public void setGmtStartPeriod(long gmtStartPeriod) {
            this.gmtStartPeriod = gmtStartPeriod;
        }

        public long getGmtEndPeriod() {
            return gmtEndPeriod;
        }

        public void setGmtEndPeriod(long gmtEndPeriod) {
            this.gmtEndPeriod = gmtEndPeriod;
        }

        /**
         * Under JavaBeans naming, the getter isTimeout makes the property timeout, which
         * setTimeout matches; setIsTimeout names a different, write-only property.
         */
        public boolean isTimeout() {
            return isTimeout;
        }

        public void setIsTimeout(boolean timeout) {
            isTimeout = timeout;
        }

        public String getAssignUnitText() {
            return assignUnitText;
        }

        public void setAssignUnitText(String assignUnitText) {
            this.assignUnitText = assignUnitText;
        }

        public String getTotalAssign() {
            return totalAssign;
        }

        public void setTotalAssign(String totalAssign) {
            this.totalAssign = totalAssign;
        }

        public String getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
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

        /**
         * Writes the same isTimeout field as setIsTimeout, so either method sets the flag and the
         * later call wins.
         */
        public void setTimeout(boolean timeout) {
            isTimeout = timeout;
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
    }
}
