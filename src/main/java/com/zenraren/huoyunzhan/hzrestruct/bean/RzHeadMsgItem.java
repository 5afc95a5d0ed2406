/*
 * Holds the unread count for one message type in the message index; both fields are kept as text.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * One message type of the message index (msgTypeIndexList): the type and its unread count.
 */
public class RzHeadMsgItem {
    private String msgType;
    /**
     * A text count; it must be parsed before numeric use, such as adding counts together.
     */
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
