/*
 * Holds one page of bills parsed from the server: the total page count and the bills on this page.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import com.zenraren.huoyunzhan.hzrestruct.bean.BillListModel;

import java.util.List;

/**
 * One page of the bill list (reconDetail/currentUser). pages is sent as text.
 */
public class MyBillDataBean {
    /**
     * Text, not a number; callers must parse it before comparing it with a page index.
     */
    private String pages;
    private List<BillListModel> list;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<BillListModel> getList() {
        return list;
    }

    public void setList(List<BillListModel> list) {
        this.list = list;
    }
}
