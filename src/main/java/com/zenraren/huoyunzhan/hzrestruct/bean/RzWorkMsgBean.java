/*
 * Holds a work message's text and its read flag, and is Serializable so it can be passed along
 * whole. The only constructor requires both values.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.io.Serializable;

public class RzWorkMsgBean implements Serializable {
    private boolean isHaveRead;
    private String msgContent;

    public RzWorkMsgBean(boolean isHaveRead, String msgContent) {
        this.isHaveRead = isHaveRead;
        this.msgContent = msgContent;
    }

    public boolean isHaveRead() {
        return isHaveRead;
    }

    /**
     * Lets the read state change after construction, so the same instance can be marked as read.
     */
    public void setHaveRead(boolean haveRead) {
        isHaveRead = haveRead;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
