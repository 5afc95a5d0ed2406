/*
 * Holds one bound bank card: record id, bank name and number, owner id, numeric bank and card-type
 * codes with their display texts, the abcKsignStatus code with its text, and the holder's phone,
 * identity code and card name. Plain getters and setters hold no logic or validation.
 */
package app.sdk.com.model;

/**
 * 银行卡：abcKsignStatus 为 1 时已签约
 */
public class BankCardModel {

    /**
     * Identifier of this card record, separate from bankNumber.
     */
    private String id;
    private String bankName;
    private String bankNumber;
    private String userId;
    /**
     * Numeric bank code, paired with bankTypeText for display; no mapping between the two is kept
     * here.
     */
    private int bankType;
    private String bankTypeText;
    /**
     * Numeric card-type code, paired with bankCardTypeText for display.
     */
    private int bankCardType;
    private String bankCardTypeText;
    /**
     * Defaults to 0 when never set, which counts as not signed because only 1 means signed.
     */
    private int abcKsignStatus;
    private String abcKsignStatusText;
    /**
     * Phone associated with the card, kept as a string.
     */
    private String cellphone;
    private String identityCode;
    private String cardName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getBankType() {
        return bankType;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
    }

    public String getBankTypeText() {
        return bankTypeText;
    }

    public void setBankTypeText(String bankTypeText) {
        this.bankTypeText = bankTypeText;
    }

    public void setBankCardType(int bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getBankCardTypeText() {
        return bankCardTypeText;
    }

    public void setBankCardTypeText(String bankCardTypeText) {
        this.bankCardTypeText = bankCardTypeText;
    }

    public int getAbcKsignStatus() {
        return abcKsignStatus;
    }

    public void setAbcKsignStatus(int abcKsignStatus) {
        this.abcKsignStatus = abcKsignStatus;
    }

    public void setAbcKsignStatusText(String abcKsignStatusText) {
        this.abcKsignStatusText = abcKsignStatusText;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
