package com.zenraren.huoyunzhan.impl;

/**
 * Single-method callback reporting a yes/no outcome through isSuccess.
 */
public interface CallBack {
    void isOpen(boolean isSuccess);
}
