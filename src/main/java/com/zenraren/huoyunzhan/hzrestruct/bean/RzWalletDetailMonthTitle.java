/*
 * A month header entry holding yearMonth, outcome and income as text; it extends
 * RzWalletDetailCommonBean like the record rows, so both can sit in one list of that base type.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * Month header row of the wallet records, with the month's income and outcome.
 */
public class RzWalletDetailMonthTitle extends RzWalletDetailCommonBean {
    private String yearMonth;
    private String outcome;
    private String income;

    /**
     * The only constructor takes all three values in the order yearMonth, outcome, income, with
     * outcome before income, so swapping the arguments swaps the shown totals.
     */
    public RzWalletDetailMonthTitle(String yearMonth, String outcome, String income) {
        this.yearMonth = yearMonth;
        this.outcome = outcome;
        this.income = income;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getOutcome() {
        return outcome;
    }

    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
