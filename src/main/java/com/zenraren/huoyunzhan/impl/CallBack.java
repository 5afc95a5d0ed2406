package com.zenraren.huoyunzhan.impl;

/**
 * Single-method callback reporting an open or closed state through open.
 */
public interface CallBack {
    void isOpen(boolean open);
}
