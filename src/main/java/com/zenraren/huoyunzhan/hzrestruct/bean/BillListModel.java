/*
 * Holds one bill row from a reconciliation list as a data-binding object, with every amount and
 * status kept as a string and two boolean flags whose JSON keys are fixed by fastjson annotations.
 * It extends BaseObservable, but no getter is @Bindable and no setter sends a change notice. A
 * bound layout therefore sees new values only when the whole object is bound again. Values come in
 * through setters or fastjson and go out through the matching getters, with no checks, parsing or
 * conversion along the way.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import androidx.databinding.BaseObservable;

import com.alibaba.fastjson.annotation.JSONField;

public class BillListModel extends BaseObservable {

    private String id;
    private String reconciliationId;
    @JSONField(name = "isJump")
    private boolean isJump;
    /**
     * Same pinning as isJump: the JSON key is isShow, while the accessors are getShow and setShow.
     */
    @JSONField(name = "isShow")
    private boolean isShow;


    /**
     * The four amounts are strings, so any sum or comparison must parse them first; null or
     * non-numeric text is stored exactly as given.
     */
    private String actualPrice;//实收现金金额
    private String carriageEarlyPrice;//提货费(金额)
    private String orderAmount;//订单总金额
    private String carriageLaterPrice;//回程费(金额)
    private String carriagePaidPrice;//垫付运费(金额)
    /**
     * Three strings share one declaration; remake is read and written through getRemake and
     * setRemake under that spelling.
     */
    private String remake,reconRange,reconDesc;
    /**
     * comfirmStatus is a raw code and comfirmStatusText its label; the class stores both as set
     * and never derives one from the other.
     */
    private String comfirmStatus,comfirmStatusText,moneyUintText;

    /**
     * Boolean getter named getJump rather than isJump, so bean and binding tools see the property
     * as jump.
     */
    public boolean getJump() {
        return isJump;
    }

    public void setJump(boolean jump) {
        this.isJump = jump;
    }

    public boolean getShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReconciliationId() {
        return reconciliationId;
    }

    public void setReconciliationId(String reconciliationId) {
        this.reconciliationId = reconciliationId;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getCarriageEarlyPrice() {
        return carriageEarlyPrice;
    }

    public void setCarriageEarlyPrice(String carriageEarlyPrice) {
        this.carriageEarlyPrice = carriageEarlyPrice;
    }

    public String getCarriageLaterPrice() {
        return carriageLaterPrice;
    }

    public void setCarriageLaterPrice(String carriageLaterPrice) {
        this.carriageLaterPrice = carriageLaterPrice;
    }

    public String getCarriagePaidPrice() {
        return carriagePaidPrice;
    }

    public void setCarriagePaidPrice(String carriagePaidPrice) {
        this.carriagePaidPrice = carriagePaidPrice;
    }

    public String getComfirmStatus() {
        return comfirmStatus;
    }

    public void setComfirmStatus(String comfirmStatus) {
        this.comfirmStatus = comfirmStatus;
    }

    public String getComfirmStatusText() {
        return comfirmStatusText;
    }

    public void setComfirmStatusText(String comfirmStatusText) {
        this.comfirmStatusText = comfirmStatusText;
    }

    public String getMoneyUintText() {
        return moneyUintText;
    }

    public void setMoneyUintText(String moneyUintText) {
        this.moneyUintText = moneyUintText;
    }

    public String getReconDesc() {
        return reconDesc;
    }

    public void setReconDesc(String reconDesc) {
        this.reconDesc = reconDesc;
    }

    public String getReconRange() {
        return reconRange;
    }

    public void setReconRange(String reconRange) {
        this.reconRange = reconRange;
    }
}
