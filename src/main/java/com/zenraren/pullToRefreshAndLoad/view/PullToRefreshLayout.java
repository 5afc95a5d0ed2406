/*
 * Runs a pull-to-refresh and pull-to-load gesture as a small state machine around one content
 * child, which onViewAdded picks. onInterceptTouchEvent takes over a vertical drag once it passes
 * the touch slop toward an edge the content says it has reached. onTouchEvent then turns half the
 * finger distance into mOffset, and onLayout applies that offset to the content and to the two tip
 * TextViews sitting just above and below it. Releasing past mTrigger enters REFRESHING or LOADING
 * and calls the listener. refreshFinish or loadmoreFinish then shows the result, and finishLater
 * resets everything after a delay.
 */
package com.zenraren.pullToRefreshAndLoad.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenraren.pullToRefreshAndLoad.pullableview.Pullable;

/**
 * 下拉刷新、上拉加载的布局。里面放一个实现了 Pullable 的控件（PullableListView、PullableRecyclerView），
 * 到顶时下拉、松手后刷新（onRefresh），到底时上拉、松手后加载（onLoadMore）；
 * 刷新/加载完后调用 refreshFinish / loadmoreFinish（SUCCEED 或 FAIL），显示结果后收回。
 */
public class PullToRefreshLayout extends ViewGroup {

    /**
     * Any value other than SUCCEED shows the failure text in refreshFinish and loadmoreFinish.
     */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    /**
     * INIT is the only state in which a new drag can start. DONE covers the time the result text
     * is shown, until the delayed reset runs.
     */
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    /** 结果显示多久后收回 */
    private static final int RESULT_SHOW_TIME = 1000;

    public interface OnRefreshListener {
        /** 刷新 */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /** 加载更多 */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private OnRefreshListener mListener;
    private int state = INIT;
    /**
     * This handler is bound to the main looper, so the delayed reset runs on the UI thread.
     * finishLater clears every message on it, and only finishLater posts to it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final TextView refreshView;
    private final TextView loadmoreView;
    private View pullableView;
    private final int mTouchSlop;
    /**
     * mTrigger is used three ways: as the release threshold, as the height of both tips, and as
     * the offset held while refreshing or loading.
     */
    private final int mTrigger;
    /**
     * A positive offset moves the content down and reveals the refresh tip. A negative offset
     * moves it up and reveals the load tip.
     */
    private int mOffset;
    private float mDownY;
    /**
     * This is true from the moment the drag is intercepted until the finger goes up or the gesture
     * is cancelled.
     */
    private boolean mDragging;

    private String pulldown_to_refresh = "下拉刷新";
    private String release_to_refresh = "释放立即刷新";
    private String refreshing = "正在刷新...";
    private String refresh_succeed = "刷新成功";
    private String refresh_fail = "刷新失败";
    private String pullup_to_load = "上拉加载更多";
    private String release_to_load = "释放立即加载";
    private String loading = "正在加载...";
    private String load_succeed = "加载成功";
    private String load_fail = "加载失败";

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This is 60 dp in pixels; at density 3.0 it is 180 px.
        mTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
        refreshView = makeTip(context, pulldown_to_refresh);
        loadmoreView = makeTip(context, pullup_to_load);
        // The tips are added first, so they are children 0 and 1. onViewAdded skips them, so the
        // content is always chosen from the children added after them.
        addView(refreshView);
        addView(loadmoreView);
    }

    private TextView makeTip(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefresh_background(int colorRes) {
        refreshView.setBackgroundResource(colorRes);
    }

    public void setLoad_more_background(int colorRes) {
        loadmoreView.setBackgroundResource(colorRes);
    }

    public void setRefresh_text_color(int colorRes) {
        refreshView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setLoad_text_color(int colorRes) {
        loadmoreView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setPullup_to_load(String pullup_to_load) {
        this.pullup_to_load = pullup_to_load;
        // updateTips rewrites only the texts that belong to the current state. In INIT both tips
        // change at once, but in LOADING only the load tip changes.
        updateTips();
    }

    public void setLoading(String loading) {
        this.loading = loading;
        updateTips();
    }

    public void setRelease_to_load(String release_to_load) {
        this.release_to_load = release_to_load;
        updateTips();
    }

    /**
     * 完成刷新
     *
     * @param refreshResult SUCCEED 成功，FAIL 失败
     */
    public void refreshFinish(int refreshResult) {
        // Calls made in any other state are ignored, such as a second call or a refresh result
        // arriving while loading.
        if (state != REFRESHING) {
            return;
        }
        refreshView.setText(refreshResult == SUCCEED ? refresh_succeed : refresh_fail);
        finishLater();
    }

    /**
     * 完成加载
     *
     * @param loadmoreResult SUCCEED 成功，FAIL 失败
     */
    public void loadmoreFinish(int loadmoreResult) {
        if (state != LOADING) {
            return;
        }
        loadmoreView.setText(loadmoreResult == SUCCEED ? load_succeed : load_fail);
        finishLater();
    }

    private void finishLater() {
        // DONE is set first so that no new drag can start while the result is shown. Removing the
        // callbacks drops any earlier pending reset, so only one timer of RESULT_SHOW_TIME ms is
        // ever waiting.
        state = DONE;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // changeState(INIT) puts back both prompt texts that the result text replaced, and
                // then the content returns to offset 0.
                changeState(INIT);
                moveTo(0);
            }
        }, RESULT_SHOW_TIME);
    }

    private void changeState(int to) {
        state = to;
        updateTips();
    }

    private void updateTips() {
        // DONE falls through to the default case and leaves the result text untouched until the
        // reset.
        switch (state) {
            case INIT:
                refreshView.setText(pulldown_to_refresh);
                loadmoreView.setText(pullup_to_load);
                break;
            case RELEASE_TO_REFRESH:
                refreshView.setText(release_to_refresh);
                break;
            case REFRESHING:
                refreshView.setText(refreshing);
                break;
            case RELEASE_TO_LOAD:
                loadmoreView.setText(release_to_load);
                break;
            case LOADING:
                loadmoreView.setText(loading);
                break;
            default:
                break;
        }
    }

    private void moveTo(int offset) {
        // There is no animation: requestLayout leads to onLayout, which reads mOffset, so the
        // views jump to the new offset.
        mOffset = offset;
        requestLayout();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == refreshView || child == loadmoreView) {
            return;
        }
        // 第一个 Pullable 的子控件；没有 Pullable 时用第一个子控件
        if (pullableView == null || (child instanceof Pullable && !(pullableView instanceof Pullable))) {
            pullableView = child;
        }
    }

    private boolean canPullDown() {
        if (pullableView instanceof Pullable) {
            return ((Pullable) pullableView).canPullDown();
        }
        // This fallback covers content that does not implement Pullable. With no content child at
        // all, neither pull is possible.
        return pullableView != null && !pullableView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        if (pullableView instanceof Pullable) {
            return ((Pullable) pullableView).canPullUp();
        }
        return pullableView != null && !pullableView.canScrollVertically(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentW = 0, contentH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // measureChild takes this layout's padding into account. The size of the largest
            // content child is kept for the wrap case.
            if (child == refreshView || child == loadmoreView || child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            contentW = Math.max(contentW, child.getMeasuredWidth());
            contentH = Math.max(contentH, child.getMeasuredHeight());
        }
        // The tips are always measured at exactly the full width and mTrigger high, whatever their
        // layout params say.
        int tipW = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int tipH = MeasureSpec.makeMeasureSpec(mTrigger, MeasureSpec.EXACTLY);
        refreshView.measure(tipW, tipH);
        loadmoreView.measure(tipW, tipH);
        // In EXACTLY mode the spec's size is used. Otherwise the layout takes the largest content
        // child plus padding.
        setMeasuredDimension(
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width
                        : contentW + getPaddingLeft() + getPaddingRight(),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height
                        : contentH + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == refreshView || child == loadmoreView || child.getVisibility() == GONE) {
                continue;
            }
            // Every content child is placed at the same padded top-left corner and shifted down by
            // mOffset.
            int left = getPaddingLeft(), top = getPaddingTop() + mOffset;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // The tips ignore padding. At offset 0 the refresh tip spans -mTrigger to 0, outside the
        // layout's bounds; at offset mTrigger it fills 0 to mTrigger.
        refreshView.layout(0, mOffset - mTrigger, w, mOffset);
        // While loading, the offset is -mTrigger, so the load tip spans h - mTrigger to h, at the
        // bottom edge.
        loadmoreView.layout(0, h + mOffset, w, h + mOffset + mTrigger);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Outside INIT no new drag starts, so while refreshing, loading or showing a
                // result the children keep getting touches.
                if (state == INIT) {
                    float dy = ev.getY() - mDownY;
                    // For example, with a slop of 24 px, a 30 px downward move while the content
                    // is at its top starts a drag. The same move while the content is not at its
                    // top leaves the child scrolling.
                    if ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp())) {
                        mDragging = true;
                    }
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture comes to onTouchEvent, and Android sends
        // the child ACTION_CANCEL.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This is reached when no child took the down event. Returning true keeps the
                // following events coming here.
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    // Without a child target, Android does not call onInterceptTouchEvent for
                    // later events, so the slop check is run here by hand.
                    onInterceptTouchEvent(ev);
                }
                if (mDragging) {
                    // Halving makes the content lag behind the finger. With mTrigger 180, a 400 px
                    // pull gives 200, which is RELEASE_TO_REFRESH; a 300 px pull gives 150, which
                    // stays INIT.
                    int offset = (int) ((ev.getY() - mDownY) / 2);
                    if (offset >= mTrigger) {
                        changeState(RELEASE_TO_REFRESH);
                    } else if (-offset >= mTrigger) {
                        changeState(RELEASE_TO_LOAD);
                    } else {
                        changeState(INIT);
                    }
                    moveTo(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // The flag is cleared before release() so the next gesture starts fresh even
                    // if the listener throws.
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        // Below the threshold the content springs back. Past it, the content is held at plus or
        // minus mTrigger so the whole tip stays visible until a finish call.
        if (state == RELEASE_TO_REFRESH) {
            changeState(REFRESHING);
            moveTo(mTrigger);
            // With no listener the state stays REFRESHING until someone calls refreshFinish.
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (state == RELEASE_TO_LOAD) {
            changeState(LOADING);
            moveTo(-mTrigger);
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        } else {
            changeState(INIT);
            moveTo(0);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // These params are used for addView calls without params, including the two tips added in
        // the constructor.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
