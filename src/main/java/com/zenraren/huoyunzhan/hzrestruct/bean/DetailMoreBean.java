/*
 * Pairs a display string with one of four OperateTag actions, so code holding an entry can read
 * both its text and the action it stands for.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

public class DetailMoreBean {

    public enum OperateTag {
        OneMoreOrder,//再来一单
        CancelOrder,//取消订单
        ContactCustomer,//联系客户
        Evaluation//评价
    }

    private String statusStr;
    private OperateTag operateTag;

    /**
     * Neither argument is checked; a null tag throws a NullPointerException if it is later used in
     * a switch.
     */
    public DetailMoreBean(String statusStr, OperateTag operateTag) {
        this.statusStr = statusStr;
        this.operateTag = operateTag;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public OperateTag getOperateTag() {
        return operateTag;
    }

    public void setOperateTag(OperateTag operateTag) {
        this.operateTag = operateTag;
    }
}
