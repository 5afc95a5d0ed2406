/*
 * Shows one fragment in the tab container at a time, and lets a listener refuse a tab click before
 * the switch happens. addTab records each tab's tag in order, setCurrentTab maps an index to that
 * tag for the listener, and onTabChanged detaches every other fragment in the container. A
 * fragment placed in the container under a tag that belongs to no tab is remembered, together with
 * the tab that was current when it came in, so switching back to that tab shows it instead. Until
 * setup has run, or while the view is off the window, plain FragmentTabHost behaviour applies.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTabHost;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部 tab 切换：点击 tab 时先交给 OnTabClickListener，返回 false 时不切换。
 * 切换时只显示所选 tag 的 fragment，容器里其它的都 detach，包括 Activity 自己放进容器、不在 tab 列表里的
 * fragment（登录后换上的发货页 "loginGoods"）：它代替被移除的那个 tab 自己的 fragment
 */
public class CustomTabChangeFragmentHost extends FragmentTabHost {

    /**
     * Tab tags in the order the tabs were added, so a tab index in setCurrentTab is also an index
     * here.
     */
    private final List<String> mTabTags = new ArrayList<>();
    private OnTabClickListener mOnTabClickListener;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    /** 不在 tab 列表里的那个 fragment 的 tag */
    private String mOutsideTag;
    /** 换上它时所在的那个 tab 的 tag：它自己的 fragment 已被 Activity 移除 */
    private String mReplacedTag;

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
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        // Kept for onTabChanged; while it is still null, onTabChanged falls back to the
        // superclass.
        mFragmentManager = manager;
        mContainerId = containerId;
    }

    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // Recorded before the super call, so a setCurrentTab reached from inside addTab already
        // finds this tag at its index.
        mTabTags.add(tabSpec.getTag());
        super.addTab(tabSpec, clss, args);
    }

    @Override
    public void setCurrentTab(int index) {
        // An index outside the recorded tags, or no listener, goes straight to the superclass;
        // only a listener answering false keeps the current tab.
        if (mOnTabClickListener != null && index >= 0 && index < mTabTags.size()
                && !mOnTabClickListener.onTabClick(mTabTags.get(index))) {
            return;
        }
        super.setCurrentTab(index);
    }

    @Override
    public void onTabChanged(String tabId) {
        if (mFragmentManager == null || !isAttachedToWindow()) {
            super.onTabChanged(tabId);
            return;
        }
        // The last container fragment whose tag is not a tab tag becomes the outside fragment; if
        // there is none, the earlier value is kept.
        for (Fragment fragment : mFragmentManager.getFragments()) {
            if (fragment.getId() == mContainerId && !mTabTags.contains(fragment.getTag())) {
                mOutsideTag = fragment.getTag();
            }
        }
        // Switching straight to a non-tab tag: the tab current at that moment is remembered, so
        // later clicks on it map to this fragment.
        if (!mTabTags.contains(tabId)) {
            mOutsideTag = tabId;
            mReplacedTag = getCurrentTabTag();
        }
        // tab 自己的 fragment 已被 Activity 移除时显示换上的那个
        String shown = tabId.equals(mReplacedTag) ? mOutsideTag : tabId;
        super.onTabChanged(shown);
        // A second transaction is needed because the superclass knows nothing of the outside
        // fragment; every other fragment in the container is detached, the outside one included.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragmentManager.getFragments()) {
            if (fragment.getId() == mContainerId && !shown.equals(fragment.getTag())) {
                ft.detach(fragment);
            }
        }
        // Null when nothing carries this tag yet, and then nothing is attached.
        Fragment fragment = mFragmentManager.findFragmentByTag(shown);
        if (fragment != null && fragment.isDetached()) {
            ft.attach(fragment);
        }
        // commit is asynchronous, so the detach and attach take effect only when the fragment
        // manager next runs its pending transactions.
        ft.commit();
    }

    public interface OnTabClickListener {
        /**
         * @return true 切换到该 tab，false 不切换
         */
        boolean onTabClick(String tag);
    }
}
