// Stand-in for SmartRefreshLayout 1.1.x, com.scwang.smartrefresh.layout.SmartRefreshLayout (1.x is served by no
// registry; the served 2.x lives in another package and needs android.support). A small pull layout around one
// content view: pulled down at the top it refreshes, pulled up at the bottom it loads more; finishRefresh /
// finishLoadMore put it back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0, STATE_REFRESHING = 1, STATE_LOADING = 2;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private final int mTrigger;
    private View mContent;
    private int mOffset;
    private int mState = STATE_NONE;
    private float mDownY;
    private boolean mDragging;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeader = makeTip(context, "下拉刷新");
        mFooter = makeTip(context, "上拉加载更多");
        addView(mHeader);
        addView(mFooter);
    }

    private TextView makeTip(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && child != mHeader && child != mFooter) {
            mContent = child;
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // as in 1.x: a load-more listener turns loading more on unless it was set by hand
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The library waits a short time and animates the header closed; this stub resets text and
        // offset at once, even when no refresh is running.
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
        }
        mHeader.setText("下拉刷新");
        moveTo(0);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
        }
        mFooter.setText("上拉加载更多");
        moveTo(0);
        return this;
    }

    private void moveTo(int offset) {
        mOffset = offset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentW = 0, contentH = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            contentW = mContent.getMeasuredWidth();
            contentH = mContent.getMeasuredHeight();
        }
        int tipW = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int tipH = MeasureSpec.makeMeasureSpec(mTrigger, MeasureSpec.EXACTLY);
        mHeader.measure(tipW, tipH);
        mFooter.measure(tipW, tipH);
        setMeasuredDimension(
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width
                        : contentW + getPaddingLeft() + getPaddingRight(),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height
                        : contentH + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        if (mContent != null) {
            int left = getPaddingLeft(), top = getPaddingTop() + mOffset;
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        mHeader.layout(0, mOffset - mTrigger, w, mOffset);
        mFooter.layout(0, h + mOffset, w, h + mOffset + mTrigger);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState == STATE_NONE && mContent != null) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
                        mDragging = true;
                    } else if (dy < -mTouchSlop && mEnableLoadMore && !mContent.canScrollVertically(1)) {
                        mDragging = true;
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    onInterceptTouchEvent(ev);
                }
                if (mDragging) {
                    // Resistance here is a plain halving of the finger's travel; the library uses
                    // a damping curve that grows stiffer the further the content is pulled.
                    int offset = (int) ((ev.getY() - mDownY) / 2);
                    if (offset > 0 && !mEnableRefresh) offset = 0;
                    if (offset < 0 && !mEnableLoadMore) offset = 0;
                    mHeader.setText(offset >= mTrigger ? "释放立即刷新" : "下拉刷新");
                    mFooter.setText(-offset >= mTrigger ? "释放立即加载" : "上拉加载更多");
                    moveTo(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Release jumps straight to the open or closed position through a new layout, where the
     * library animates the content there.
     */
    private void release() {
        if (mOffset >= mTrigger && mEnableRefresh) {
            mState = STATE_REFRESHING;
            mHeader.setText("正在刷新...");
            moveTo(mTrigger);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        } else if (-mOffset >= mTrigger && mEnableLoadMore) {
            mState = STATE_LOADING;
            mFooter.setText("正在加载...");
            moveTo(-mTrigger);
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        } else {
            moveTo(0);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
