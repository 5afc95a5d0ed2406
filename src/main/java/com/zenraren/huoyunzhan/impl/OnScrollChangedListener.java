/*
 * Listener that receives the l and t values and the earlier oldl and oldt values in one call.
 */
package com.zenraren.huoyunzhan.impl;

public interface OnScrollChangedListener {
	public void onScrollChanged(int l, int t, int oldl, int oldt);
}
