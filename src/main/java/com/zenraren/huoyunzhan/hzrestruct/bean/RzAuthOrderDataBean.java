package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.util.List;

public class RzAuthOrderDataBean {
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
