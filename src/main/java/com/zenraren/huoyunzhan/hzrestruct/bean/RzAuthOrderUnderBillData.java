/*
 * Pairs a page count held as text with the orders of this page; the count has to be parsed before
 * it can be used as a number.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;

import java.util.List;

/**
 * One page of the orders that belong to a bill. pages is sent as text.
 */
public class RzAuthOrderUnderBillData {
    private String pages;
    /**
     * No default list is set, so it stays null until it is set.
     */
    private List<RzAuthorizeOrderItemBean> list;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<RzAuthorizeOrderItemBean> getList() {
        return list;
    }

    public void setList(List<RzAuthorizeOrderItemBean> list) {
        this.list = list;
    }
}
