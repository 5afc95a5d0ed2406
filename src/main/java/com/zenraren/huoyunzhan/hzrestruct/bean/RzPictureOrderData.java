/*
 * Pairs a list of RzPictureOrderBean with a page count; unlike the other page beans, pages is an
 * int, so it reads 0 when never set.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.util.List;

/**
 * One page of photo orders.
 */
public class RzPictureOrderData {
    private int pages;
    private List<RzPictureOrderBean> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RzPictureOrderBean> getList() {
        return list;
    }

    public void setList(List<RzPictureOrderBean> list) {
        this.list = list;
    }
}
