/*
 * Lets a ViewPager host hand each page view to a fragment by position and set a content view's
 * height.
 */
package com.zenraren.huoyunzhan.hzrestruct.interfaces;

import android.view.View;

/**
 * 给viewPager中的fragment添加高度的接口
 */
public interface RzHistoryBillFragmentInstance {

    void setViewPagerChildView(View view, int position);

    void resetFragmentViewHeight(View fragmentContentView, int height);
}
