/*
 * Describes one entry in a sign-for detail list: the planned and real amounts with their
 * assignment and settle units, the transit task and voucher review ids, and two voucher picture
 * strings. The getters and setters store and return values as given.
 */
package com.zenraren.huoyunzhan.model;

/**
 * 签收列表详情
 */

public class SignForOrderModel {

    /**
     * planAmount and realAmount are separate strings, and nothing here compares them or derives
     * one from the other. Any difference between the planned and real amount must be computed by
     * the caller after parsing both.
     */
    private String planAmount;
    private String transitTaskId;
    private String voucherReviewId;
    /**
     * The weigh and sign-up picture fields are plain strings, and nothing checks their format or
     * whether they are empty.
     */
    private String weighVouvherPic;
    private String signupVoucherPic;
    private String assignUnit;
    private String realAmount;
    private String settleUnit;

    public String getPlanAmount() {
        return planAmount;
    }

    public void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }

    public String getTransitTaskId() {
        return transitTaskId;
    }

    public void setTransitTaskId(String transitTaskId) {
        this.transitTaskId = transitTaskId;
    }

    public String getVoucherReviewId() {
        return voucherReviewId;
    }

    public void setVoucherReviewId(String voucherReviewId) {
        this.voucherReviewId = voucherReviewId;
    }

    public String getWeighVouvherPic() {
        return weighVouvherPic;
    }

    public void setWeighVouvherPic(String weighVouvherPic) {
        this.weighVouvherPic = weighVouvherPic;
    }

    public String getSignupVoucherPic() {
        return signupVoucherPic;
    }

    public void setSignupVoucherPic(String signupVoucherPic) {
        this.signupVoucherPic = signupVoucherPic;
    }

    public String getAssignUnit() {
        return assignUnit;
    }

    public void setAssignUnit(String assignUnit) {
        this.assignUnit = assignUnit;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getSettleUnit() {
        return settleUnit;
    }

    public void setSettleUnit(String settleUnit) {
        this.settleUnit = settleUnit;
    }
}
