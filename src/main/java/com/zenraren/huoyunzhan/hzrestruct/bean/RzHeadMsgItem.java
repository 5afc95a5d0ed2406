package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * 消息中心首页的一类消息 (msgTypeIndexList 的一项): 消息类型和未读数.
 */
public class RzHeadMsgItem {
    private String msgType;
    private String unreadCount;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }
}
