/*
 * Gives every RecyclerView item `space` pixels below it, and the first item the same space above
 * it. For example, with space 10 every gap is 10 px, and the list also has 10 px at the top.
 */
package com.zenraren.huoyunzhan.ItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目间距: 每个条目下方留 space 像素, 第一个条目上方也留 space
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        // During removal animations the position can be NO_POSITION (-1), and then no top space is
        // added.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
