/*
 * Holds one page of a sent-goods listing: a flag for whether the list has ended, the page number
 * and the items on that page. Each item is an HZSendGoodsProperty carrying an order summary,
 * freight prices, an origin and a list of Trucker bidders. Both nested classes are non-static
 * inner classes. Creating an item therefore needs an enclosing page instance (page.new
 * HZSendGoodsProperty()), creating a Trucker needs an enclosing item, and each keeps a hidden
 * reference to its outer object.
 */
package com.zenraren.huoyunzhan.model;

import java.util.ArrayList;
import java.util.List;

public class HZSendGoodsManagerSendGoodsModel {
    /**
     * Starts true, so a page that was never filled reports the end until setEnd(false) is called.
     */
    private boolean end = true;
    /**
     * Primitive int that reads 0 until set; nothing here checks it against the items.
     */
    private int currentPage ;
    /**
     * Starts as an empty list, so getItems gives an empty list rather than null before setItems
     * runs.
     */
    private List<HZSendGoodsProperty> items = new ArrayList<>();

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<HZSendGoodsProperty> getItems() {
        return items;
    }

    /**
     * Stores the caller's list itself without copying, so later changes to it show through
     * getItems; passing null brings back a null list.
     */
    public void setItems(List<HZSendGoodsProperty> items) {
        this.items = items;
    }

    /**
     * Not static, so instances exist only through an enclosing page object.
     */
    public class HZSendGoodsProperty{

        private long gmtCreate;
        private String goodsAmount;
        private String goodsName;
        private String goodsUnit;
        private String goodsUnitText;
        private String recipientCityText;
        private String senderCityText;
        private int buttonType;
        private int status;
        private String statusText;
        private String transOrderId;

        /**
         * Unlike the page's items, this list is not initialised and stays null until setBidderList
         * is called.
         */
        private List<Trucker> bidderList;

        /**
         * The task id is separate from transOrderId; the two are set independently.
         */
        private String transitTaskId;

        /**
         * Prices are strings, as in the detail model; the total is not computed from the unit
         * price here.
         */
        private String unitShipPrice;
        private String totalShipPrice;

        private String comeFrom;

        public String getComeFrom() {
            return comeFrom;
        }

        public void setComeFrom(String comeFrom) {
            this.comeFrom = comeFrom;
        }

        /**
         * Defaults to false. Its accessors are named isAddTruck and setAddTruck, so the setter
         * drops the is prefix.
         */
        private boolean isAddTruck = false;

        public boolean isAddTruck() {
            return isAddTruck;
        }

        public void setAddTruck(boolean addTruck) {
            isAddTruck = addTruck;
        }

        public String getTransitTaskId() {
            return transitTaskId;
        }

        public void setTransitTaskId(String transitTaskId) {
            this.transitTaskId = transitTaskId;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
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

        public String getGoodsUnitText() {
            return goodsUnitText;
        }

        public void setGoodsUnitText(String goodsUnitText) {
            this.goodsUnitText = goodsUnitText;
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

        public int getButtonType() {
            return buttonType;
        }

        public void setButtonType(int buttonType) {
            this.buttonType = buttonType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public String getTransOrderId() {
            return transOrderId;
        }

        public void setTransOrderId(String transOrderId) {
            this.transOrderId = transOrderId;
        }

        public List<Trucker> getBidderList() {
            return bidderList;
        }

        public void setBidderList(List<Trucker> bidderList) {
            this.bidderList = bidderList;
        }

        public String getUnitShipPrice() {
            return unitShipPrice;
        }

        public void setUnitShipPrice(String unitShipPrice) {
            this.unitShipPrice = unitShipPrice;
        }

        public String getTotalShipPrice() {
            return totalShipPrice;
        }

        public void setTotalShipPrice(String totalShipPrice) {
            this.totalShipPrice = totalShipPrice;
        }

        /**
         * Also a non-static inner class, so a Trucker needs an enclosing HZSendGoodsProperty
         * instance.
         */
        public class Trucker{
            private String truckNumber;
            private String bidderName;

            public String getBidderName() {
                return bidderName;
            }

            public void setBidderName(String bidderName) {
                this.bidderName = bidderName;
            }

            public String getTruckNumber() {
                return truckNumber;
            }

            public void setTruckNumber(String truckNumber) {
                this.truckNumber = truckNumber;
            }
        }
    }

}
