/*
 * Callback that passes one date, held as a long value, to the implementer.
 */
package com.zenraren.huoyunzhan.impl;

public interface SetDateCallBack {
    void date(long date);
}
