/*
 * Subclasses must implement data and onFailure; both onSuccess overloads are empty defaults to
 * override.
 */
package com.zenraren.huoyunzhan.impl;

public abstract class ChildAfinalHttpCallBack implements AfinalHttpCallBack {
    public abstract void onFailure();

    public void onSuccess(int code, String   resultNote, String strResult) {

    }
    public void onSuccess() {

    }
}
