/*
 * Holds a page count as text beside the list of RzMsgBean items; both stay null until set, so
 * callers check them before parsing or iterating.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.util.List;

/**
 * Paging part of a message answer. pages is sent as text.
 */
public class RzMsgPageInfoBean {
    private String pages;
    private List<RzMsgBean> list;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<RzMsgBean> getList() {
        return list;
    }

    public void setList(List<RzMsgBean> list) {
        this.list = list;
    }
}
