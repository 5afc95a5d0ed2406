/*
 * Callback that passes a path string together with an integer type code.
 */
package com.zenraren.huoyunzhan.impl;

public interface SelectPathCallBack {
    void data(String path,int type);
}
