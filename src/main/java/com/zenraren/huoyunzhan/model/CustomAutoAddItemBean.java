/*
 * Pairs a title string with a content string for one added item; both can be filled through the
 * two-argument constructor or through the setters.
 */
package com.zenraren.huoyunzhan.model;

/**
 * 自定义的添加项对象
 */

public class CustomAutoAddItemBean {
    /**
     * The fields are protected rather than private, so subclasses can read and write them directly
     * without going through the setters.
     */
    protected String itemTitleStr;
    protected String itemContentStr;

    public CustomAutoAddItemBean() {
    }

    public CustomAutoAddItemBean(String itemTitleStr, String itemContentStr) {
        this.itemTitleStr = itemTitleStr;
        this.itemContentStr = itemContentStr;
    }


    public String getItemTitleStr() {
        return itemTitleStr;
    }

    public void setItemTitleStr(String itemTitleStr) {
        this.itemTitleStr = itemTitleStr;
    }

    public String getItemContentStr() {
        return itemContentStr;
    }

    public void setItemContentStr(String itemContentStr) {
        this.itemContentStr = itemContentStr;
    }
}
