/*
 * Stacks its children vertically, each one view-height tall, and moves between them by scrolling
 * the container. While dragging, the content scrolls directly. On release the gesture picks the
 * next, previous or same page, and a Scroller animates there, with computeScroll applying each
 * step. Layout, removal and snapping all scroll to mCurrentPage times the height. The listener is
 * told only when a snap lands on a different page.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 竖向翻页: 子 View 上下排列, 每个占满整屏, 上下拖动翻到上一页/下一页
 */
public class VerticalViewPager extends ViewGroup {

    public interface OnViewChangeListener {
        void onViewChange(int oldPosition, int newPosition);
    }

    private final Scroller mScroller;
    private final int mTouchSlop;
    private OnViewChangeListener mOnViewChangeListener;
    private int mCurrentPage;
    /**
     * mDownY is where the gesture began and decides the page on release. mLastY is the previous
     * move position, used for the scroll delta of each move.
     */
    private float mDownY;
    private float mLastY;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        this.mOnViewChangeListener = listener;
    }

    /**
     * 去掉第 index 页
     */
    public void removeView(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        removeViewAt(index);
        // After the last page is removed, the current page moves back to the new last page, or to
        // 0 when none are left. No change callback is sent.
        if (mCurrentPage >= getChildCount()) {
            mCurrentPage = Math.max(0, getChildCount() - 1);
        }
        scrollTo(0, mCurrentPage * getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is measured with the container's own specs, so each one can fill a whole
            // page.
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i fills the band from i times height to (i+1) times height. With an 800px
            // height, page 2 starts at 1600.
            child.layout(0, i * height, r - l, (i + 1) * height);
        }
        scrollTo(0, mCurrentPage * height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                // The gesture is taken from the children only after vertical movement passes the
                // touch slop, so taps and small moves still reach them.
                if (Math.abs(ev.getY() - mDownY) > mTouchSlop) {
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
                // Touching during an animation stops it where it is, so the new drag continues
                // from the current offset.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mDownY = event.getY();
                mLastY = mDownY;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which scrolls toward later pages.
                int dy = (int) (mLastY - event.getY());
                mLastY = event.getY();
                int maxScroll = Math.max(0, (getChildCount() - 1) * getHeight());
                // Clamped between the first and last page, so a drag never scrolls past either
                // end.
                int target = Math.max(0, Math.min(maxScroll, getScrollY() + dy));
                scrollTo(0, target);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = mDownY - event.getY();
                int page = mCurrentPage;
                // A drag longer than a quarter of the height changes page. Example with height
                // 800: moving up 250px goes to the next page, while 150px springs back.
                if (moved > getHeight() / 4f) {
                    page++;
                } else if (moved < -getHeight() / 4f) {
                    page--;
                }
                snapToPage(page);
                return true;
        }
        return true;
    }

    private void snapToPage(int page) {
        // The target is clamped to valid pages. With no children it ends at 0.
        page = Math.max(0, Math.min(getChildCount() - 1, page));
        int dy = page * getHeight() - getScrollY();
        // The duration equals the distance in pixels, so a 400px snap takes 400ms.
        mScroller.startScroll(0, getScrollY(), 0, dy, Math.abs(dy));
        invalidate();
        if (page != mCurrentPage) {
            int old = mCurrentPage;
            mCurrentPage = page;
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.onViewChange(old, page);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }
}
