/*
 * Holds the text for one goods entry: sender and recipient district-and-street text, goods name,
 * amount, unit text and price, each a String with a plain getter and setter.
 */
package com.zenraren.huoyunzhan.model;

public class HzHomeGoodsModel {
    private String senderDistrictAndStreetText;
    private String recipientDistrictAndStreetText;
    private String goodsName;
    /**
     * Amount and unit are separate Strings, so a label such as 20 with its unit has to be built by
     * joining them; if either is still null when joined with + in Java, the word null appears in
     * the result.
     */
    private String goodsAmount;
    private String goodsUnitText;
    /**
     * Text like the other fields; no currency or decimal format is enforced.
     */
    private String price;

    public String getSenderDistrictAndStreetText() {
        return senderDistrictAndStreetText;
    }

    public void setSenderDistrictAndStreetText(String senderDistrictAndStreetText) {
        this.senderDistrictAndStreetText = senderDistrictAndStreetText;
    }

    public String getRecipientDistrictAndStreetText() {
        return recipientDistrictAndStreetText;
    }

    public void setRecipientDistrictAndStreetText(String recipientDistrictAndStreetText) {
        this.recipientDistrictAndStreetText = recipientDistrictAndStreetText;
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
}
