/*
 * Header row built from a group's name and order count. Extending RzAuthorizeCommonBean lets it
 * share a list type with other rows of that base.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * Group header row of the order list: the period name and how many orders it holds.
 */
public class RzAuthorizeGroupTitleOrderBean extends RzAuthorizeCommonBean {
    private String groupName;
    /**
     * Kept as text, the same type RzAuthorizeOrderListBean uses, so the value can be copied over
     * directly.
     */
    private String totalNum;

    public RzAuthorizeGroupTitleOrderBean(String groupName, String totalNum) {
        this.groupName = groupName;
        this.totalNum = totalNum;
    }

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
}
