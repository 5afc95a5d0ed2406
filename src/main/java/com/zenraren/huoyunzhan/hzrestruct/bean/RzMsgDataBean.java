/*
 * Pairs a page of messages (pageInfo) with an unread count held as text, so callers must parse
 * unreadCount themselves and handle null.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * One page of messages of one type, with the unread count of that type.
 */
public class RzMsgDataBean {
    private String unreadCount;
    private RzMsgPageInfoBean pageInfo;

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public RzMsgPageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(RzMsgPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
