/*
 * Holds one wallet message: its text plus a read flag and a can-read-bill flag. It is
 * Serializable, so a message can be passed along whole, and all three values can be changed after
 * construction.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.io.Serializable;

public class RzWalletMsgBean implements Serializable{
    private boolean isHaveRead;
    private boolean isCanReadBill;
    private String msgContent;

    /**
     * Leaves both flags false and msgContent null until the setters run.
     */
    public RzWalletMsgBean(){

    }


    public RzWalletMsgBean(boolean isHaveRead, boolean isCanReadBill, String msgContent) {
        this.isHaveRead = isHaveRead;
        this.isCanReadBill = isCanReadBill;
        this.msgContent = msgContent;
    }

    public boolean isHaveRead() {
        return isHaveRead;
    }

    public void setHaveRead(boolean haveRead) {
        isHaveRead = haveRead;
    }

    public boolean isCanReadBill() {
        return isCanReadBill;
    }

    public void setCanReadBill(boolean canReadBill) {
        isCanReadBill = canReadBill;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
