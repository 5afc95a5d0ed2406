/*
 * Carries one message as plain fields and is Serializable, so an instance can be passed whole
 * where Java serialization is used; every field but perused starts null.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.io.Serializable;

/**
 * One message. perused tells whether it has been read; extra carries the order id of order messages.
 */
public class RzMsgBean implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * gmtCreateFormat is kept as ready text; nothing here parses or formats it.
     */
    private String gmtCreateFormat;
    /**
     * perused is a primitive boolean, so a message never given a value reads as false through
     * getPerused, which means unread.
     */
    private boolean perused;
    private String extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGmtCreateFormat() {
        return gmtCreateFormat;
    }

    public void setGmtCreateFormat(String gmtCreateFormat) {
        this.gmtCreateFormat = gmtCreateFormat;
    }

    public boolean getPerused() {
        return perused;
    }

    public void setPerused(boolean perused) {
        this.perused = perused;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
