/*
 * Holds a transit task id, an amount with its assigned unit, two voucher picture references, and a
 * review result with its text and review id. All nine fields are strings that stay null until set,
 * and each accessor only reads or writes its field.
 */
package com.zenraren.huoyunzhan.model;

public class HZSignForOrderModel {
    /**
     * assignUnit holds the code and assignUnitText its description; they are set separately.
     */
    private String assignUnit;
    private String assignUnitText;
    /**
     * The amount is text, so no numeric parsing or range check happens here.
     */
    private String realAmount;
    private String reviewResult;
    private String reviewResultText;
    /**
     * Picture fields hold whatever string reference the caller gives; nothing checks what it
     * points to.
     */
    private String signupVoucherPic;
    private String transitTaskId;
    private String voucherReviewId;
    private String weighVouvherPic;

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getReviewResult() {
        return reviewResult;
    }

    public void setReviewResult(String reviewResult) {
        this.reviewResult = reviewResult;
    }

    public String getReviewResultText() {
        return reviewResultText;
    }

    public void setReviewResultText(String reviewResultText) {
        this.reviewResultText = reviewResultText;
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

    public String getAssignUnitText() {
        return assignUnitText;
    }

    public void setAssignUnitText(String assignUnitText) {
        this.assignUnitText = assignUnitText;
    }
}
