/*
 * Holds one reconciliation detail record: money figures kept as strings, three long timestamps and
 * a list of loan details, with a getter and setter for each. The type is Serializable with a fixed
 * serialVersionUID, so it can go through Java serialization as long as every element of the loan
 * detail list is serializable too.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

import java.io.Serializable;
import java.util.List;

public class BenefitReconDetailVO implements Serializable {
    /**
     * Fixed version id; changing it makes instances serialized earlier fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4628196671129434336L;
    /**
     * Money values such as benefit, loanMoney and balanceBenefit are strings, so they must be
     * parsed before any arithmetic, and each stays null until its setter runs.
     */
    private String bailBenefit;
    /**
     * The long dates default to 0 when never set, and that cannot be told apart from a real value
     * of 0.
     */
    private long beginDate;
    private String benefit;
    private long benefitDate;
    private String billCycleCode;
    private String billCycleId;
    private String id;
    private String balanceBenefit; //余额收益
    private long endDate;
    private String loanBenefit;
    /**
     * Unlike the other fields, this list has package access, so code in the same package can read
     * it directly. The getter returns this same list object, not a copy, so changes made through
     * it show up here.
     */
    List<LoanDetail> loanDetailList;
    private String loanMoney;
    private String loanTransitTimes;
    private String moneyUnit;

    public String getBillCycleId() {
        return this.billCycleId;
    }

    public void setBillCycleId(String billCycleId) {
        this.billCycleId = billCycleId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoneyUnit() {
        return this.moneyUnit;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public String getBenefit() {
        return this.benefit;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    public String getLoanTransitTimes() {
        return this.loanTransitTimes;
    }

    public void setLoanTransitTimes(String loanTransitTimes) {
        this.loanTransitTimes = loanTransitTimes;
    }

    public String getLoanMoney() {
        return this.loanMoney;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
    }

    public String getBailBenefit() {
        return this.bailBenefit;
    }

    public void setBailBenefit(String bailBenefit) {
        this.bailBenefit = bailBenefit;
    }

    public String getLoanBenefit() {
        return this.loanBenefit;
    }

    public void setLoanBenefit(String loanBenefit) {
        this.loanBenefit = loanBenefit;
    }

    public String getBalanceBenefit() {
        return this.balanceBenefit;
    }

    public void setBalanceBenefit(String balanceBenefit) {
        this.balanceBenefit = balanceBenefit;
    }

    public long getBenefitDate() {
        return this.benefitDate;
    }

    public void setBenefitDate(long benefitDate) {
        this.benefitDate = benefitDate;
    }

    public long getBeginDate() {
        return this.beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return this.endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public List<LoanDetail> getLoanDetailList() {
        return this.loanDetailList;
    }

    public void setLoanDetailList(List<LoanDetail> loanDetailList) {
        this.loanDetailList = loanDetailList;
    }

    public String getBillCycleCode() {
        return this.billCycleCode;
    }

    public void setBillCycleCode(String billCycleCode) {
        this.billCycleCode = billCycleCode;
    }
}
