/*
 * Groups the withdrawal data types; the nested BankCard is a read-only record of the target card's
 * bank type, bank name, card type and number.
 */
package app.sdk.com.model;

/**
 * 提现
 */
public class TiXianModel {

    /**
     * 提现到的银行卡
     */
    public static class BankCard {
        private int bankType;
        private String bankName;
        /**
         * Card type here is a string, unlike the int bankCardType in BankCardModel.
         */
        private String bankCardType;
        private String bankNumber;

        public int getBankType() {
            return bankType;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCardType() {
            return bankCardType;
        }

        public String getBankNumber() {
            return bankNumber;
        }
    }
}
