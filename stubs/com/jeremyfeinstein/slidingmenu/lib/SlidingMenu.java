// Stand-in for jfeinstein's SlidingMenu library, com.jeremyfeinstein.slidingmenu.lib.SlidingMenu (served by no
// registry). A menu behind the content: toggle(true)/a swipe from the left slides the content aside and shows the
// menu, showContent()/a tap on the content slides it back.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int SLIDING_WINDOW = 0;
    public static final int SLIDING_CONTENT = 1;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private final FrameLayout mViewBehind;
    private final FrameLayout mViewAbove;
    private final int mTouchSlop;
    private final int mMarginWidth;
    private int mMode = LEFT;
    private int mTouchModeAbove = TOUCHMODE_MARGIN;
    private int mBehindOffset;
    private int mShadowWidth;
    private Drawable mShadowDrawable;
    private boolean mFadeEnabled;
    private float mFadeDegree;
    private float mOffsetFadeDegree;
    private boolean mMenuShowing;
    private float mDownX, mDownY;
    private boolean mDragging;

    public SlidingMenu(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMarginWidth = (int) (48 * context.getResources().getDisplayMetrics().density);
        mViewBehind = new FrameLayout(context);
        mViewBehind.setVisibility(INVISIBLE);
        mViewAbove = new FrameLayout(context);
        addView(mViewBehind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mViewAbove, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** puts the menu into the activity: SLIDING_CONTENT slides the content view, SLIDING_WINDOW the whole decor */
    public void attachToActivity(Activity activity, int slideStyle) {
        // The library throws IllegalArgumentException when the menu already has a parent or
        // slideStyle is neither constant; this stub returns quietly on the first and treats any
        // other value as SLIDING_CONTENT.
        if (getParent() != null) {
            return;
        }
        ViewGroup parent;
        if (slideStyle == SLIDING_WINDOW) {
            parent = (ViewGroup) activity.getWindow().getDecorView();
        } else {
            parent = (ViewGroup) activity.findViewById(android.R.id.content);
        }
        View content = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
        if (content != null) {
            parent.removeView(content);
            setContent(content);
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setContent(View view) {
        mViewAbove.removeAllViews();
        mViewAbove.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showContent();
    }

    public void setMenu(int res) {
        setMenu(LayoutInflater.from(getContext()).inflate(res, mViewBehind, false));
    }

    public void setMenu(View v) {
        mViewBehind.removeAllViews();
        mViewBehind.addView(v);
        requestLayout();
    }

    public View getMenu() {
        return mViewBehind.getChildCount() > 0 ? mViewBehind.getChildAt(0) : null;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setTouchModeAbove(int i) {
        mTouchModeAbove = i;
    }

    public void setShadowWidthRes(int resId) {
        mShadowWidth = getResources().getDimensionPixelSize(resId);
    }

    /**
     * The shadow width and drawable are only kept and never drawn, unlike the library, which draws
     * the shadow along the content's edge.
     */
    public void setShadowDrawable(Drawable d) {
        mShadowDrawable = d;
    }

    /** how much of the content stays in sight when the menu is open */
    public void setBehindOffset(int i) {
        mBehindOffset = i;
        requestLayout();
    }

    public void setFadeEnabled(boolean b) {
        mFadeEnabled = b;
    }

    public void setFadeDegree(float f) {
        mFadeDegree = f;
    }

    public void setOffsetFadeDegree(float f) {
        mOffsetFadeDegree = f;
    }

    public void toggle(boolean animate) {
        if (mMenuShowing) {
            showContent(animate);
        } else {
            showMenu(animate);
        }
    }

    public void showMenu(boolean animate) {
        mMenuShowing = true;
        mViewBehind.setVisibility(VISIBLE);
        moveAbove(menuWidth(), animate);
    }

    public void showContent() {
        showContent(true);
    }

    public void showContent(boolean animate) {
        mMenuShowing = false;
        moveAbove(0, animate);
        mViewBehind.setVisibility(INVISIBLE);
    }

    private int menuWidth() {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        return Math.max(0, width - mBehindOffset);
    }

    private void moveAbove(float x, boolean animate) {
        float target = mMode == RIGHT ? -x : x;
        mViewAbove.animate().cancel();
        if (animate && isAttachedToWindow()) {
            mViewAbove.animate().translationX(target).setDuration(200).start();
        } else {
            mViewAbove.setTranslationX(target);
        }
        if (mFadeEnabled) {
            mViewBehind.setAlpha(x == 0 ? 1 - mFadeDegree : 1f);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // the menu takes the width the content leaves free
        int w = menuWidth();
        if (mMode == RIGHT) {
            mViewBehind.layout(right - left - w, 0, right - left, bottom - top);
        } else {
            mViewBehind.layout(0, 0, w, bottom - top);
        }
        View menu = getMenu();
        if (menu != null) {
            menu.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
            menu.layout(0, 0, w, bottom - top);
        }
        if (mMenuShowing && mViewAbove.getTranslationX() == 0) {
            mViewAbove.setTranslationX(mMode == RIGHT ? -w : w);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // an open menu: a tap on the content in sight closes it
                if (mMenuShowing && isOnContent(ev.getX())) {
                    mDragging = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mMenuShowing && canOpenFrom(mDownX)) {
                    float dx = ev.getX() - mDownX;
                    float dy = ev.getY() - mDownY;
                    boolean opening = mMode == RIGHT ? dx < -mTouchSlop : dx > mTouchSlop;
                    if (opening && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && mMenuShowing;
        }
        // The content never follows the finger here: it stays put during the drag and jumps open
        // on release past a quarter of the menu width, whereas the library drags the content with
        // the finger and settles it by position and speed.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                mDragging = false;
                if (mMenuShowing) {
                    showContent(true);
                } else if (Math.abs(ev.getX() - mDownX) > menuWidth() / 4f) {
                    showMenu(true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    private boolean isOnContent(float x) {
        int w = menuWidth();
        return mMode == RIGHT ? x < getWidth() - w : x > w;
    }

    private boolean canOpenFrom(float x) {
        switch (mTouchModeAbove) {
            case TOUCHMODE_FULLSCREEN:
                return true;
            case TOUCHMODE_MARGIN:
                return mMode == RIGHT ? x > getWidth() - mMarginWidth : x < mMarginWidth;
            default:
                return false;
        }
    }
}
