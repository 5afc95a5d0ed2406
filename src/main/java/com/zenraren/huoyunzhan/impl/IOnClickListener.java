/*
 * A parameterless click callback, unlike Android's View.OnClickListener, which passes the clicked
 * View.
 */
package com.zenraren.huoyunzhan.impl;

public interface IOnClickListener {
    void onClick();
}
