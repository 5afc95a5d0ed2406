/*
 * Callback with a no-argument failure method and a method that receives two strings, sap and
 * session.
 */
package com.zenraren.huoyunzhan.impl;

public interface MySessionCallBack {
    void onFailure();
    void session(String sap,String session);
}
