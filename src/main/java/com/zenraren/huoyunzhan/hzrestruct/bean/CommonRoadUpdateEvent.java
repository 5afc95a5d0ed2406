/*
 * Event object carrying two int codes, an operation tag and its result tag; the fields are public
 * and also have getters and setters, so both paths read the same values.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

public class CommonRoadUpdateEvent {

    public int operateTag,operateResultTag;

    public CommonRoadUpdateEvent(int operateTag, int operateResultTag) {
        this.operateTag = operateTag;
        this.operateResultTag = operateResultTag;
    }

    /**
     * The no-arg form leaves both codes at 0 until they are set.
     */
    public CommonRoadUpdateEvent() {
    }

    public int getOperateTag() {
        return operateTag;
    }

    public void setOperateTag(int operateTag) {
        this.operateTag = operateTag;
    }

    public int getOperateResultTag() {
        return operateResultTag;
    }

    public void setOperateResultTag(int operateResultTag) {
        this.operateResultTag = operateResultTag;
    }
}
