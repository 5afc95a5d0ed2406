/*
 * Empty Serializable base class; RzAuthorizeOrderItemBean extends it.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

import java.io.Serializable;

public class RzAuthorizeCommonBean implements Serializable {

}
