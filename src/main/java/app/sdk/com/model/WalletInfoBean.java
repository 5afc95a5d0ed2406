/*
 * Holds wallet data: one total record and two detail records of a shared type, each with account
 * type fields and available, frozen and total amounts. It also holds a settlement entry type whose
 * select flag drives the company chooser list. The beans are plain getter and setter holders with
 * no checks, so nulls and any amounts pass through unchanged.
 */
package app.sdk.com.model;

public class WalletInfoBean {

    /**
     * Holds the summary amounts and stays null until setTotal is called.
     */
    private TotalBean total;
    /**
     * This field and wuLianDetail use the same WuLiuDetailBean type, so each one carries its own
     * companyName besides the amounts.
     */
    private WuLiuDetailBean wuLiuDetail;
    private WuLiuDetailBean wuLianDetail;
    /**
     * Holds a single entry, while ChooseCompanyDialog takes a list of this same type.
     */
    private SettlementUidBean settlementUidBean;

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public WuLiuDetailBean getWuLiuDetail() {
        return wuLiuDetail;
    }

    public void setWuLiuDetail(WuLiuDetailBean wuLiuDetail) {
        this.wuLiuDetail = wuLiuDetail;
    }

    public WuLiuDetailBean getWuLianDetail() {
        return wuLianDetail;
    }

    public void setWuLianDetail(WuLiuDetailBean wuLianDetail) {
        this.wuLianDetail = wuLianDetail;
    }

    public SettlementUidBean getSettlementUidBean() {
        return settlementUidBean;
    }

    public void setSettlementUidBean(SettlementUidBean settlementUidBean) {
        this.settlementUidBean = settlementUidBean;
    }

    /**
     * Has the same fields as WuLiuDetailBean except companyName.
     */
    public static class TotalBean {
        private String acctType;
        private String acctTypeValue;
        private String acctTypeDesc;
        /**
         * Amounts are binary doubles and nothing here rounds them, so for example 0.1 + 0.2 yields
         * 0.30000000000000004.
         */
        private double availableMoney;
        private double freezenMoney;
        /**
         * No setter checks totalMoney against availableMoney plus freezenMoney; each value is
         * stored as given.
         */
        private double totalMoney;

        public String getAcctType() {
            return acctType;
        }

        public void setAcctType(String acctType) {
            this.acctType = acctType;
        }

        public String getAcctTypeValue() {
            return acctTypeValue;
        }

        public void setAcctTypeValue(String acctTypeValue) {
            this.acctTypeValue = acctTypeValue;
        }

        public String getAcctTypeDesc() {
            return acctTypeDesc;
        }

        public void setAcctTypeDesc(String acctTypeDesc) {
            this.acctTypeDesc = acctTypeDesc;
        }

        public double getAvailableMoney() {
            return availableMoney;
        }

        public void setAvailableMoney(double availableMoney) {
            this.availableMoney = availableMoney;
        }

        public double getFreezenMoney() {
            return freezenMoney;
        }

        public void setFreezenMoney(double freezenMoney) {
            this.freezenMoney = freezenMoney;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }
    }

    public static class WuLiuDetailBean {
        private String acctType;
        private String acctTypeValue;
        private String acctTypeDesc;
        private double availableMoney;
        private double freezenMoney;
        private double totalMoney;
        /**
         * This is the one field that the total record lacks.
         */
        private String companyName;

        public String getAcctType() {
            return acctType;
        }

        public void setAcctType(String acctType) {
            this.acctType = acctType;
        }

        public String getAcctTypeValue() {
            return acctTypeValue;
        }

        public void setAcctTypeValue(String acctTypeValue) {
            this.acctTypeValue = acctTypeValue;
        }

        public String getAcctTypeDesc() {
            return acctTypeDesc;
        }

        public void setAcctTypeDesc(String acctTypeDesc) {
            this.acctTypeDesc = acctTypeDesc;
        }

        public double getAvailableMoney() {
            return availableMoney;
        }

        public void setAvailableMoney(double availableMoney) {
            this.availableMoney = availableMoney;
        }

        public double getFreezenMoney() {
            return freezenMoney;
        }

        public void setFreezenMoney(double freezenMoney) {
            this.freezenMoney = freezenMoney;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }

    /**
     * Represents one row in the company chooser: MChooseCompanyAdapter shows content, and the
     * dialog toggles select.
     */
    public static class SettlementUidBean {
        /**
         * key, value and content are plain strings with no defaults, so each stays null until it
         * is set.
         */
        private String key;
        private String value;
        private String content;
        /**
         * Defaults to false, so a freshly built entry draws in gray until it is chosen.
         */
        private boolean select;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * The dialog clears this flag on every entry before setting it on the tapped one, so
         * callers that set it directly can leave several entries selected.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
