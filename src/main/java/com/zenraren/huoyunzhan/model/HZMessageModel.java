/*
 * Carries one message's name, content, read count, begin time and picture address as plain fields,
 * each with a matching getter and setter.
 */
package com.zenraren.huoyunzhan.model;

public class HZMessageModel {
    private String messageName;
    private String messageContent;
    /**
     * Defaults to 0, and the setter accepts any int, negative included, so no count rule is
     * enforced here.
     */
    private int readNumber;
    private long gmtBegin;
    private String messagePicUrL;

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public long getGmtBegin() {
        return gmtBegin;
    }

    public void setGmtBegin(long gmtBegin) {
        this.gmtBegin = gmtBegin;
    }

    /**
     * The getter and setter keep the field's unusual capitalisation, so callers must use
     * getMessagePicUrL and setMessagePicUrL exactly as spelled.
     */
    public String getMessagePicUrL() {
        return messagePicUrL;
    }

    public void setMessagePicUrL(String messagePicUrL) {
        this.messagePicUrL = messagePicUrL;
    }
}
