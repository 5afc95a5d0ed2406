/*
 * Carries an auto-pay success flag, the order detail it concerns and an integer tag, all in public
 * fields filled by the constructor.
 */
package com.zenraren.huoyunzhan.model;

public class HzAutoPayResultEventBean {
    public Boolean isAutoPaySuccess = false;
    public HZGoodsDetailsModel hzGoodsDetailsModel;

    public int tag;

    public HzAutoPayResultEventBean(Boolean isAutoPaySuccess, HZGoodsDetailsModel hzGoodsDetailsModel, int tag) {
        this.isAutoPaySuccess = isAutoPaySuccess;
        this.hzGoodsDetailsModel = hzGoodsDetailsModel;
        this.tag = tag;
    }
}
