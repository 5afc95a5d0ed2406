package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部 tab 切换：点击 tab 时先交给 OnTabClickListener，返回 false 时不切换
 */
public class CustomTabChangeFragmentHost extends FragmentTabHost {

    private final List<String> mTabTags = new ArrayList<>();
    private OnTabClickListener mOnTabClickListener;

    public CustomTabChangeFragmentHost(Context context) {
        super(context);
    }

    public CustomTabChangeFragmentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.mOnTabClickListener = onTabClickListener;
    }

    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        mTabTags.add(tabSpec.getTag());
        super.addTab(tabSpec, clss, args);
    }

    @Override
    public void setCurrentTab(int index) {
        if (mOnTabClickListener != null && index >= 0 && index < mTabTags.size()
                && !mOnTabClickListener.onTabClick(mTabTags.get(index))) {
            return;
        }
        super.setCurrentTab(index);
    }

    public interface OnTabClickListener {
        /**
         * @return true 切换到该 tab，false 不切换
         */
        boolean onTabClick(String tag);
    }
}
