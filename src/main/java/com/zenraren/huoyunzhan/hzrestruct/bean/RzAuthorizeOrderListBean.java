/*
 * Holds one group as the server sends it. Its name and count are the values a
 * RzAuthorizeGroupTitleOrderBean header takes, and the orders under it follow.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;

import java.util.List;

/**
 * One group of the order list: its name, its order count and its orders.
 */
public class RzAuthorizeOrderListBean {
    private String groupName;
    /**
     * A text count as sent by the server, not computed from list.
     */
    private String totalNum;
    private List<RzAuthorizeOrderItemBean> list;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public List<RzAuthorizeOrderItemBean> getList() {
        return list;
    }

    public void setList(List<RzAuthorizeOrderItemBean> list) {
        this.list = list;
    }
}
