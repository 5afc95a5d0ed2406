/*
 * Callback with one method that passes a single success flag to the implementer.
 */
package com.zenraren.huoyunzhan.impl;

public interface ICallBack {
    void success(boolean isSuccess);
}
