/*
 * Pairs an integer tag with a success flag; the sole constructor sets both, so the -1 and false
 * field defaults are always overwritten.
 */
package com.zenraren.huoyunzhan.model;

public class QuickGoodsSendResult  {
    public int sendTag = -1;
    public boolean sendResult = false;
    public QuickGoodsSendResult(int sendTag,boolean sendResult){
        this.sendTag = sendTag;
        this.sendResult = sendResult;
    }
    public int getSendTag() {
        return sendTag;
    }
    public void setSendTag(int sendTag) {
        this.sendTag = sendTag;
    }
}
