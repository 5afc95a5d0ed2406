/*
 * Wraps one page of RzAuthorizeOrderItemBean search results with pages and total as text; a caller
 * deciding whether to load more must parse pages and expect null when the answer left it out.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;

import java.util.List;

/**
 * One page of order search results. pages and total are sent as text.
 */
public class RzSearchOrderDataBean {
    private String pages;
    /**
     * total is held apart from list, so its value need not equal the size of this page's list.
     */
    private String total;
    private List<RzAuthorizeOrderItemBean> list;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RzAuthorizeOrderItemBean> getList() {
        return list;
    }

    public void setList(List<RzAuthorizeOrderItemBean> list) {
        this.list = list;
    }
}
