/*
 * Plain data holder pairing an integer message tag with an unread count. The no-argument
 * constructor leaves the tag at 0 and the count at -1, while the two-argument constructor sets
 * both.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

public class RzMessageEventBean {
    private int msgTag;
    private int msgUnreadNum = -1;

    public RzMessageEventBean() {
    }

    public RzMessageEventBean(int msgTag, int msgUnreadNum) {
        this.msgTag = msgTag;
        this.msgUnreadNum = msgUnreadNum;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public int getMsgUnreadNum() {
        return msgUnreadNum;
    }

    public void setMsgUnreadNum(int msgUnreadNum) {
        this.msgUnreadNum = msgUnreadNum;
    }
}
