/*
 * Shows or hides every child after the first, while the first child works as a toggle handle.
 * mExpanded holds the state, and animateOpen and animateClose both go through setExpanded, which
 * changes visibility and then informs the CallBack. No animation is played; visibility changes at
 * once.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenraren.huoyunzhan.impl.CallBack;

/**
 * 抽屉: 第一个子 View 是把手(点击开关), 其余子 View 是内容, 打开时显示、关闭时隐藏;
 * 开关状态通过 CallBack.isOpen 通知
 */
public class MultiDirectionSlidingDrawer extends LinearLayout {
    private boolean mExpanded;
    private CallBack mCallBack;

    public MultiDirectionSlidingDrawer(Context context) {
        super(context);
    }

    public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A drawer with no children gets no handle listener.
        if (getChildCount() > 0) {
            getChildAt(0).setOnClickListener(v -> {
                if (mExpanded) {
                    animateClose();
                } else {
                    animateOpen();
                }
            });
        }
        // Applies the starting collapsed state after inflation, so content children begin GONE. No
        // callback fires here.
        showContent(mExpanded);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public void animateOpen() {
        setExpanded(true);
    }

    public void animateClose() {
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        mExpanded = expanded;
        showContent(expanded);
        if (mCallBack != null) {
            mCallBack.isOpen(expanded);
        }
    }

    private void showContent(boolean show) {
        // Starts at 1 so the handle itself is never hidden.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
