/*
 * One message: a params array, the content text, a creation time as a long, a business type string
 * and a read flag, all with plain accessors.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutMessageModel {
    /**
     * The array reference is stored and returned as it is, so a change made through either side
     * shows in both.
     */
    private String[] params;
    private String realContent;
    private long gmtCreate;
    private String msgBizType;
    /**
     * False until setRead is called; nothing here sets it automatically.
     */
    private boolean read;

    public String[] getParams() {
        return params;
    }

    public void setParams(String[] params) {
        this.params = params;
    }

    public String getRealContent() {
        return realContent;
    }

    public void setRealContent(String realContent) {
        this.realContent = realContent;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getMsgBizType() {
        return msgBizType;
    }

    public void setMsgBizType(String msgBizType) {
        this.msgBizType = msgBizType;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
