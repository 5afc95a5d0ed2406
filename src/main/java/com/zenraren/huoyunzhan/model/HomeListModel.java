/*
 * Keeps a goods name, a start city, a destination city and a price, all as Strings with plain
 * accessors.
 */
package com.zenraren.huoyunzhan.model;

public class HomeListModel {
    private String goodsName;
    private String startCity;
    private String destCity;
    /**
     * Price is text, so it is kept as written; any arithmetic needs parsing first, and null must
     * be handled because nothing sets a default.
     */
    private String price;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
