/*
 * Two-method callback that delivers separate integer values for the X and Y axes.
 */
package com.zenraren.huoyunzhan.impl;

public interface MyLayoutCallBack {
    void scrollByX(int x);
    void scrollByY(int y);
}
