/*
 * Lists the kinds of bank card: debit, credit, semi-credit and prepaid.
 */
package app.sdk.com.bankCard;

/**
 * 类描述：银行卡类型枚举类
 */
public enum BankCardTypeEnum {
    DEBIT_CARD,//借记卡
    CREDIT_CARD,//信用卡
    SEMI_CREDIT_CARD,//准贷记卡
    PREPAID_CARD//预付费卡
}
