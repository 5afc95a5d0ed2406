/*
 * CommonChooseBean subclass adding a goodsTypeId string, which its accessors store and return
 * unchanged.
 */
package com.zenraren.huoyunzhan.model;

public class QueryGoodsTypeBean extends CommonChooseBean {
    private String goodsTypeId;

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }
}
