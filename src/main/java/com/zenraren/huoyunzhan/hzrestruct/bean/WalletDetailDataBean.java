/*
 * Holds one page of wallet data as a list of months, each carrying its yearMonth, income and
 * outcome text and its own list of RzWalletDetailMonthChildBean rows. pages is text, so callers
 * parse it before comparing.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.util.List;

/**
 * One page of wallet records grouped by month. pages is sent as text.
 */
public class WalletDetailDataBean {
    private String pages;
    private List<WalletDetailDataBean.WalleteDetailListItem> list;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<WalletDetailDataBean.WalleteDetailListItem> getList() {
        return list;
    }

    public void setList(List<WalletDetailDataBean.WalleteDetailListItem> list) {
        this.list = list;
    }

    /**
     * WalleteDetailListItem is a static nested class, so it needs no outer instance; it carries
     * the same three values RzWalletDetailMonthTitle takes, so a caller can build a header from
     * each month and follow it with that month's recordList rows.
     */
    public static class WalleteDetailListItem {
        private String yearMonth;
        private String income;
        private String outcome;
        /**
         * recordList may be null or empty for a month; nothing here guards it.
         */
        private List<RzWalletDetailMonthChildBean> recordList;

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getOutcome() {
            return outcome;
        }

        public void setOutcome(String outcome) {
            this.outcome = outcome;
        }

        public List<RzWalletDetailMonthChildBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RzWalletDetailMonthChildBean> recordList) {
            this.recordList = recordList;
        }
    }
}
