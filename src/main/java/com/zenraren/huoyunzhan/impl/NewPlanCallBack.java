/*
 * Callback that passes a minimum and a maximum amount, both as strings, in one call.
 */
package com.zenraren.huoyunzhan.impl;

public interface NewPlanCallBack {
    void amount(String minAmount, String maxAmount);


}
