/*
 * Describes one page of auction results: an end flag and a list of AuctionProperty rows. Each row
 * is a flat record of one auction's id, type, cities, goods, bidder count, a time difference,
 * value, assign unit, creation time and a button flag. Unlike HZSendGoodsManagerOrderModel it has
 * no current page field.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

public class SendGoodsManagerAuctionModel {
    /**
     * False by default, so an unset page reads as not the last one.
     */
    private boolean end;
    /**
     * Stored and returned as the same reference, with no copy; null until setItems is called.
     */
    private List<AuctionProperty> items;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<AuctionProperty> getItems() {
        return items;
    }

    public void setItems(List<AuctionProperty> items) {
        this.items = items;
    }

    public static class AuctionProperty {
        private String auctionId;
        private int auctionType;
        private String senderCity;
        private String recipientCity;
        private String goodsName;
        /**
         * Defaults to 0; the setter takes any int, negative included.
         */
        private int countBidder;
        /**
         * A long that starts at 0; nothing here states what it is measured against, and it is held
         * apart from createTime.
         */
        private long diffTime;
        private String goodsValue;
        private String assignUnit;
        /**
         * A String, unlike the long times in OrderDetailModel, so it is kept as received and
         * cannot be compared as a number without parsing.
         */
        private String createTime;
        /**
         * False unless set; it is only stored here, with no logic tying it to diffTime or any
         * other field.
         */
        private boolean ifShowBeforeEndButton;

        public String getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        public int getAuctionType() {
            return auctionType;
        }

        public void setAuctionType(int auctionType) {
            this.auctionType = auctionType;
        }

        public String getSenderCity() {
            return senderCity;
        }

        public void setSenderCity(String senderCity) {
            this.senderCity = senderCity;
        }

        public String getRecipientCity() {
            return recipientCity;
        }

        public void setRecipientCity(String recipientCity) {
            this.recipientCity = recipientCity;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getCountBidder() {
            return countBidder;
        }

        public void setCountBidder(int countBidder) {
            this.countBidder = countBidder;
        }

        public long getDiffTime() {
            return diffTime;
        }

        public void setDiffTime(long diffTime) {
            this.diffTime = diffTime;
        }

        public String getGoodsValue() {
            return goodsValue;
        }

        public void setGoodsValue(String goodsValue) {
            this.goodsValue = goodsValue;
        }

        public String getAssignUnit() {
            return assignUnit;
        }

        public void setAssignUnit(String assignUnit) {
            this.assignUnit = assignUnit;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isIfShowBeforeEndButton() {
            return ifShowBeforeEndButton;
        }

        public void setIfShowBeforeEndButton(boolean ifShowBeforeEndButton) {
            this.ifShowBeforeEndButton = ifShowBeforeEndButton;
        }
    }
}
