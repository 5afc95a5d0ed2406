/*
 * ViewPager that never intercepts or consumes touch events, so swiping cannot turn pages and
 * touches go to the children or parents instead. Pages change only when code selects them, for
 * example through setCurrentItem.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * desc   : 不拦截触摸事件的ViewPager,禁止横向滑动翻页;
 */
public class NoHorizontalScrollVIewPager extends ViewPager {

    public NoHorizontalScrollVIewPager(Context context) {
        super(context);
    }

    public NoHorizontalScrollVIewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
