/*
 * Shows one adapter item at a time, filling the frame, and swaps it for the neighbouring item
 * after a horizontal swipe. Each selection removes the old view and asks the adapter for a new
 * one, passing no view to reuse. Swipes are detected in onInterceptTouchEvent and judged on
 * release in onTouchEvent.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * 横向翻页显示 Adapter 的条目: 一次显示一项, 左右滑动切换
 */
public class ViewFlow extends FrameLayout {
    private Adapter mAdapter;
    private int mCurrentIndex;
    private float mDownX;
    private final int mTouchSlop;

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        setSelection(0);
    }

    /**
     * 显示第 position 项; 超出范围时不变
     */
    public void setSelection(int position) {
        // Out-of-range positions are ignored, which also stops swipes at the first and last items.
        if (mAdapter == null || position < 0 || position >= mAdapter.getCount()) {
            return;
        }
        mCurrentIndex = position;
        removeAllViews();
        View child = mAdapter.getView(position, null, this);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal movement past the touch slop takes the gesture from the shown
                // child, so taps still reach it.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                // Swiping right by more than a quarter of the width shows the previous item, and
                // swiping left shows the next. With a 1080px width the threshold is 270px.
                if (dx > getWidth() / 4f) {
                    setSelection(mCurrentIndex - 1);
                } else if (dx < -getWidth() / 4f) {
                    setSelection(mCurrentIndex + 1);
                }
                return true;
        }
        return true;
    }
}
