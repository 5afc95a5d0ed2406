/*
 * Holds one page of past orders: the total pages as an int and the orders on this page.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;

import java.util.List;

/**
 * One page of finished or cancelled orders.
 */
public class RzAuthorizeHistoryDataBean {
    private int pages;
    /**
     * Uses the same item type, RzAuthorizeOrderItemBean, as the grouped and per-bill order lists.
     */
    private List<RzAuthorizeOrderItemBean> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RzAuthorizeOrderItemBean> getList() {
        return list;
    }

    public void setList(List<RzAuthorizeOrderItemBean> list) {
        this.list = list;
    }
}
