/*
 * Looks up a bank name from a card number by scanning two BIN tables in order, where a row matches
 * on both prefix and exact card length.
 */
package app.sdk.com.bankCard;

/**
 * 类描述：根据卡号查银行，卡BIN表为 BinEnum1 和 BinEnum2
 */
public enum BankBinEnum {
    /**
     * Has no constants; the enum only holds the static lookup.
     */
    ;

    /**
     * 根据银行卡号获取银行名称
     *
     * @param cardNumber 银行卡号
     * @return 银行名称，卡号不匹配任何卡BIN时返回""
     */
    public static String findBankByCard(String cardNumber) {
        // The first row whose prefix and length both match wins, so BinEnum1 rows take precedence
        // over BinEnum2 rows for the same number.
        for (BinEnum1 bin : BinEnum1.values()) {
            if (cardNumber.startsWith(bin.getBin()) && cardNumber.length() == bin.getCardLength()) {
                return bin.getBankTypeEnum().getBankName();
            }
        }
        for (BinEnum2 bin : BinEnum2.values()) {
            if (cardNumber.startsWith(bin.getBin()) && cardNumber.length() == bin.getCardLength()) {
                return bin.getBankTypeEnum().getBankName();
            }
        }
        return "";
    }
}
