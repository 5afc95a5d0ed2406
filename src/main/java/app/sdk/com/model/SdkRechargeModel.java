/*
 * Describes one payment option in a list: its type code, description, availability and the reason
 * shown when unavailable, logo, amount and money text, plus view flags for selection, visibility
 * and the divider line.
 */
package app.sdk.com.model;

/**
 * 支付方式：1 余额 2 银联 3 支付宝 4 微信 6 农行 99 线下
 */
public class SdkRechargeModel {

    /**
     * Type code compared against the values listed in the class comment.
     */
    private int type;
    private String desc;
    private boolean available;
    private String unAvailableDesc;
    private String logo;
    /**
     * Amount and its display text are both kept as strings, with no numeric parsing here.
     */
    private String amount;
    private String moneyTxt;
    /**
     * Selection flag, false until set; nothing in this class keeps only one option selected.
     */
    private boolean select;
    /**
     * Both view flags start true and have no setters, so every option reports itself as shown and
     * with its line.
     */
    private boolean show = true;
    private boolean showLine = true;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setUnAvailableDesc(String unAvailableDesc) {
        this.unAvailableDesc = unAvailableDesc;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMoneyTxt() {
        return moneyTxt;
    }

    public void setMoneyTxt(String moneyTxt) {
        this.moneyTxt = moneyTxt;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isShowLine() {
        return showLine;
    }
}
