/*
 * Declares nothing of its own, so it behaves exactly as CommonChooseBean.
 */
package com.zenraren.huoyunzhan.model;

public class HzPaytypeBean extends CommonChooseBean {
}
