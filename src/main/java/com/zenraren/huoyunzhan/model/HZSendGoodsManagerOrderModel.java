/*
 * Describes one page of order results: an end flag, the current page number and a list of
 * HZOrderProperty rows. Each row is a flat record of one task: its id, status as both code and
 * text, sender and recipient city text, goods name, planned amount, assign unit text, truck
 * number, a review flag and photo text. The outer object carries the paging state and the nested
 * rows carry the data, and nothing links the two beyond the list.
 */
package com.zenraren.huoyunzhan.model;

import java.util.List;

public class HZSendGoodsManagerOrderModel {
    /**
     * False by default, so a page whose value was never set reads as not the last one.
     */
    private boolean end;
    /**
     * Stored and returned as the same list reference with no copy, so changes made through
     * getItems show up in this object; it is null until setItems is called.
     */
    private List<HZOrderProperty> items;
    /**
     * Zero until set; this class does not check it against the size of items or against the end
     * flag.
     */
    private int currentPage;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<HZOrderProperty> getItems() {
        return items;
    }

    public void setItems(List<HZOrderProperty> items) {
        this.items = items;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * One row of the page; its fields are independent and start as null, 0 or false.
     */
    public static class HZOrderProperty {
        private String transitTaskId;
        private String statusText;
        private String senderCityText;
        private String recipientCityText;
        private String goodsName;
        private String planAmount;
        private String assignUnitText;
        private String truckNumber;
        /**
         * False unless set, which reads the same as an explicit false.
         */
        private boolean hasUploadVoucherReview;
        /**
         * An int code kept apart from statusText; nothing here keeps the two in step, so a change
         * to one must be matched in the other by the caller.
         */
        private int status;
        /**
         * A single String, not a list, so any grouping of several photos into it is left to
         * whoever builds or reads the text.
         */
        private String photos;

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

        public String getPlanAmount() {
            return planAmount;
        }

        public void setPlanAmount(String planAmount) {
            this.planAmount = planAmount;
        }

        public String getAssignUnitText() {
            return assignUnitText;
        }

        public void setAssignUnitText(String assignUnitText) {
            this.assignUnitText = assignUnitText;
        }

        public String getTruckNumber() {
            return truckNumber;
        }

        public void setTruckNumber(String truckNumber) {
            this.truckNumber = truckNumber;
        }

        public boolean isHasUploadVoucherReview() {
            return hasUploadVoucherReview;
        }

        public void setHasUploadVoucherReview(boolean hasUploadVoucherReview) {
            this.hasUploadVoucherReview = hasUploadVoucherReview;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }
    }
}
