/*
 * Sets its own height to that of the view registered for the current index and passes it to
 * ViewPager as an exact height. Views stay in the map by position until they are replaced. current
 * starts at 0, so page 0 sets the height before any resetHeight call.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 高度随当前页内容变化的 ViewPager: 各页通过 setObjectForView 登记自己的根 View,
 * 切换页面后调用 resetHeight 按该页内容重新计算高度
 */
public class CustomExpandViewPager extends ViewPager {
    private int current;
    private final Map<Integer, View> mChildrenViews = new HashMap<>();

    public CustomExpandViewPager(Context context) {
        super(context);
    }

    public CustomExpandViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(current);
        if (child != null) {
            // Measured with no height limit, so the page reports its full content height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            // A zero height, or no registered view, leaves the parent's height spec unchanged.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 按第 current 页的内容重新计算高度
     */
    public void resetHeight(int current) {
        this.current = current;
        requestLayout();
    }

    /**
     * 登记第 position 页的根 View
     */
    public void setObjectForView(View view, int position) {
        mChildrenViews.put(position, view);
    }
}
