/*
 * TabLayout that passes each scroll-position change of its tab strip to an optional
 * OnScrollChangedListener, after the normal handling has run.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import android.util.AttributeSet;

import com.zenraren.huoyunzhan.impl.OnScrollChangedListener;

/**
 * @desc  拦截TabLayout的OnScrollChanged事件
 */

public class MyTabLayout extends TabLayout {
    private OnScrollChangedListener onScrollChangedListener;

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, the view behaves as a plain TabLayout.
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }

    }
}
