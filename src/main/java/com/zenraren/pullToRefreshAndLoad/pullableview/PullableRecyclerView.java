/*
 * RecyclerView for PullToRefreshLayout that reports a pull is possible when it cannot scroll
 * further in that direction, unless the matching flag has been cleared. It also has a helper that
 * adds a fixed gap under each item.
 */
package com.zenraren.pullToRefreshAndLoad.pullableview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在 PullToRefreshLayout 里的 RecyclerView；setCanPullDown/setCanPullUp 可关掉下拉刷新/上拉加载
 */
public class PullableRecyclerView extends RecyclerView implements Pullable {

    private boolean canPullDown = true;
    private boolean canPullUp = true;

    public PullableRecyclerView(Context context) {
        super(context);
    }

    public PullableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
    }

    /** 条目之间留 space 像素的间距 */
    public void setSpaceItem(final int space) {
        // Every call adds another decoration, and RecyclerView adds the offsets together, so two
        // calls with 10 give 20 px under each item.
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                // Only the bottom is set, so the last item also gets the gap and the first item
                // has none above it.
                outRect.bottom = space;
            }
        });
    }

    /**
     * canScrollVertically(-1) is false at the top, and also when the content is empty or shorter
     * than the view, so a short list can always be pulled down.
     */
    @Override
    public boolean canPullDown() {
        // 到顶了
        return canPullDown && !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        // 到底了
        return canPullUp && !canScrollVertically(1);
    }
}
