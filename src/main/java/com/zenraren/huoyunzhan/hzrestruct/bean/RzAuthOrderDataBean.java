/*
 * Holds one page of the grouped order list: the total pages, the group names and the groups with
 * their orders.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.util.List;

/**
 * One page of the order list: orders grouped by period, and the group names of this page.
 * The last entry of groupList is the group that continues on the next page.
 */
public class RzAuthOrderDataBean {
    /**
     * Unlike MyBillDataBean and RzAuthOrderUnderBillData, pages here is an int.
     */
    private int pages;
    private List<String> groupList;
    private List<RzAuthorizeOrderListBean> orderGroupList;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<String> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<String> groupList) {
        this.groupList = groupList;
    }

    public List<RzAuthorizeOrderListBean> getOrderGroupList() {
        return orderGroupList;
    }

    public void setOrderGroupList(List<RzAuthorizeOrderListBean> orderGroupList) {
        this.orderGroupList = orderGroupList;
    }
}
