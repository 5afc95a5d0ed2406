/*
 * Declares two no-argument callbacks, sure and cancle, for a dialog's caller.
 */
package com.zenraren.huoyunzhan.impl;

public interface ActivteDialogCallBack {
    void sure();

    void cancle();
}
