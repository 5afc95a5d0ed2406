/*
 * One trade record: an outer id and a trade id, the amount, the trade name, display text and the
 * creation time as text. Amount and time are stored as ready-made Strings, so no number or date
 * handling happens in this class.
 */
package com.zenraren.huoyunzhan.outsidehyz.model;

public class OutRecordModel {
    /**
     * outerId and tradeId are held independently; nothing here relates or validates them.
     */
    private String outerId;
    private String amount;
    private String tradeName;
    private String dispTxt;
    private String tradeId;
    private String gmtCreateText;

    public String getOuterId() {
        return outerId;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getDispTxt() {
        return dispTxt;
    }

    public void setDispTxt(String dispTxt) {
        this.dispTxt = dispTxt;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getGmtCreateText() {
        return gmtCreateText;
    }

    public void setGmtCreateText(String gmtCreateText) {
        this.gmtCreateText = gmtCreateText;
    }
}
