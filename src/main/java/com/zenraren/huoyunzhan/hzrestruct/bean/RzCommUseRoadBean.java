/*
 * Holds a saved route: its id and its list of address points.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A common road: its id and its points (sender and recipient addresses).
 */
public class RzCommUseRoadBean implements Serializable {
    private String id;
    /**
     * The route implements Serializable so it can travel in a Bundle; every point in this list
     * must also be serializable, or writing the route out throws.
     */
    private List<SendOrRecipientGoodsInfoListBean> sendOrRecipientCommonLineVOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SendOrRecipientGoodsInfoListBean> getSendOrRecipientCommonLineVOList() {
        return sendOrRecipientCommonLineVOList;
    }

    public void setSendOrRecipientCommonLineVOList(List<SendOrRecipientGoodsInfoListBean> sendOrRecipientCommonLineVOList) {
        this.sendOrRecipientCommonLineVOList = sendOrRecipientCommonLineVOList;
    }
}
