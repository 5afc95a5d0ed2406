/*
 * Holds one page of bill items: the item list, a page number, a type code and an end flag. Each
 * item is an OutBillBodyModel, an inner class carrying a bill cycle, dates, loan figures, a
 * benefit, and receipt and style codes with their display text. Nothing here fetches or merges
 * pages; callers set the fields and read them back.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

import java.util.ArrayList;

public class OutBillModel {
    /**
     * end starts true, so isEnd() returns true until setEnd(false) is called. currentPage and type
     * start at 0.
     */
    private boolean end = true;
    /**
     * items starts null, not empty, so callers must check for null before iterating.
     */
    private ArrayList<OutBillBodyModel> items;
    private int currentPage;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<OutBillBodyModel> getItems() {
        return items;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getItems.
     */
    public void setItems(ArrayList<OutBillBodyModel> items) {
        this.items = items;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }


    /**
     * A non-static inner class, so each instance is bound to an enclosing OutBillModel and must be
     * created as bill.new OutBillBodyModel(); it cannot be built on its own.
     */
    public class OutBillBodyModel {
        private String benefit;
        private long beginDate;
        private String id;
        private long endDate;
        private String loanMoney;
        private String loanTransitTimes;
        private String billCycleId;
        /**
         * billCycleCode starts as an empty string, so its getter returns non-null unless null is
         * set explicitly. The other strings start as null.
         */
        private String billCycleCode = "";
        /**
         * receiptStatus and style are int codes that default to 0. Their text fields are set
         * separately and are never derived from them.
         */
        private int receiptStatus;
        private String receiptStatusText;
        private int style;
        private String styleText;

        public long getBeginDate() {
            return this.beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public String getBenefit() {
            return this.benefit;
        }

        public void setBenefit(String benefit) {
            this.benefit = benefit;
        }

        public String getBillCycleCode() {
            return this.billCycleCode;
        }

        public void setBillCycleCode(String billCycleCode) {
            this.billCycleCode = billCycleCode;
        }

        public String getBillCycleId() {
            return this.billCycleId;
        }

        public void setBillCycleId(String billCycleId) {
            this.billCycleId = billCycleId;
        }

        public long getEndDate() {
            return this.endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLoanMoney() {
            return this.loanMoney;
        }

        public void setLoanMoney(String loanMoney) {
            this.loanMoney = loanMoney;
        }

        public String getLoanTransitTimes() {
            return this.loanTransitTimes;
        }

        public void setLoanTransitTimes(String loanTransitTimes) {
            this.loanTransitTimes = loanTransitTimes;
        }

        public int getReceiptStatus() {
            return this.receiptStatus;
        }

        public void setReceiptStatus(int receiptStatus) {
            this.receiptStatus = receiptStatus;
        }

        public String getReceiptStatusText() {
            return this.receiptStatusText;
        }

        public void setReceiptStatusText(String receiptStatusText) {
            this.receiptStatusText = receiptStatusText;
        }

        public int getStyle() {
            return this.style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public String getStyleText() {
            return this.styleText;
        }

        public void setStyleText(String styleText) {
            this.styleText = styleText;
        }
    }
}
