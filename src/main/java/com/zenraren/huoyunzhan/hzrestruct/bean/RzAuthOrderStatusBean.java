/*
 * Holds four strings for one status step of an order (tag, deal, deal detail and time); all start
 * null and are returned exactly as set, with no parsing of time.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

public class RzAuthOrderStatusBean {

    private String tag;
    private String deal;
    private String dealDetail;
    private String time;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDeal() {
        return deal;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public String getDealDetail() {
        return dealDetail;
    }

    public void setDealDetail(String dealDetail) {
        this.dealDetail = dealDetail;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
