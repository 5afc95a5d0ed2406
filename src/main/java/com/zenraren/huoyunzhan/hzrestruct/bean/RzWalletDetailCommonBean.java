/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

public class RzWalletDetailCommonBean {
}
