/*
 * A single-method callback that hands its caller a result as one string.
 */
package com.zenraren.huoyunzhan.impl;

public interface AfinalHttpCallBack {
    //接收信息的回调
    void data(String result);
}
