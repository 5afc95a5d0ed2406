/*
 * Callback receiving the new and previous horizontal and vertical scroll positions.
 */
package com.zenraren.huoyunzhan.hzrestruct.interfaces;

public interface IDealScrollChangedListener {
    void onScrollChanged(int left, int top, int oldLeft, int oldTop);
}
