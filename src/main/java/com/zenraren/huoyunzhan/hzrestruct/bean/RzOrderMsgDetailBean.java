/*
 * Groups an order's id, address and goods text with its list of RzAuthOrderStatusBean steps; the
 * getter and setter hand over the same list reference, with no copy made.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthOrderStatusBean;

import java.util.List;

/**
 * Timeline of one order: id, place, goods and the status steps.
 */
public class RzOrderMsgDetailBean {
    private String address;
    private String goods;
    private String id;
    /**
     * stepList keeps whatever order it was set in; nothing here sorts it, so a timeline shows
     * steps in that order.
     */
    private List<RzAuthOrderStatusBean> stepList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<RzAuthOrderStatusBean> getStepList() {
        return stepList;
    }

    public void setStepList(List<RzAuthOrderStatusBean> stepList) {
        this.stepList = stepList;
    }
}
