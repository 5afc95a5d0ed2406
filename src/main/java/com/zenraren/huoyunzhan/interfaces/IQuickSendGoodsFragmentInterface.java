/*
 * Three-method contract: one takes a view for a popup, one a pager child view with its position,
 * and one a phone string.
 */
package com.zenraren.huoyunzhan.interfaces;

import android.view.View;

public interface IQuickSendGoodsFragmentInterface {

    void showEvaluatePopwindow(View v);

    void setViewPagerChildView(View childView, int position);

    void callPhone(String phone);
}
