/*
 * Holds one pushed message: a template id, an array of parameter strings, a total ship price, a
 * unit price and a goods unit text. All values are stored as set, and the two prices are text.
 */
package com.zenraren.huoyunzhan.model;

public class CometMessageModel {
    private String templateId;
    private String[] params;
    private String totalShipPrice;
    private String price;
    private String goodsUnitText;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * Returns the stored array itself, so a caller that changes an element also changes this
     * model's params.
     */
    public String[] getParams() {
        return params;
    }

    public void setParams(String[] params) {
        this.params = params;
    }

    public String getTotalShipPrice() {
        return totalShipPrice;
    }

    public void setTotalShipPrice(String totalShipPrice) {
        this.totalShipPrice = totalShipPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsUnitText() {
        return goodsUnitText;
    }

    public void setGoodsUnitText(String goodsUnitText) {
        this.goodsUnitText = goodsUnitText;
    }
}
