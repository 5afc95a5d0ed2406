/*
 * Callback that passes a single unit string to the implementer.
 */
package com.zenraren.huoyunzhan.impl;

public interface UnitCallBack {
    void unit(String unit);
}
