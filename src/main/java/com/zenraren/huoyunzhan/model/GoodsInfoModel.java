/*
 * Holds four text values and nothing else: every field is a String, so numbers such as volume or
 * weight are kept exactly as given, with no parsing, range check or unit.
 */
package com.zenraren.huoyunzhan.model;

/**
 * Goods of an estimate or order: volume, weight, name and amount.
 */
public class GoodsInfoModel {
    private String volume;
    private String weight;
    private String name;
    private String amount;

    public GoodsInfoModel() {
    }

    /**
     * Fills three fields but not amount, which stays null until setAmount is called.
     */
    public GoodsInfoModel(String volume, String weight, String name) {
        this.volume = volume;
        this.weight = weight;
        this.name = name;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
