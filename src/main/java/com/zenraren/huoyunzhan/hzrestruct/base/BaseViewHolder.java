/*
 * Looks up each child view by id once and caches it, and offers setters that each return the
 * holder so calls can be chained. addOnClickListener sends a child's click to the owning adapter's
 * OnItemChildClickListener, reading the listener and the position at click time. That requires the
 * adapter to be set through setAdapter, which the base adapter does when it creates holders.
 */
package com.zenraren.huoyunzhan.hzrestruct.base;

import android.text.Layout;
import android.text.StaticLayout;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：按 id 缓存控件，子控件点击交给所属 adapter 的 OnItemChildClickListener
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from view id to view for this holder; after the first lookup, later lookups skip the
     * view-tree search.
     */
    private SparseArray<View> mViews = new SparseArray<>();
    private BaseRecycleviewAdapter adapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setAdapter(BaseRecycleviewAdapter adapter) {
        this.adapter = adapter;
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        // A null result is stored too, but since get returns null either way, an id that is not
        // found is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    public BaseViewHolder setTextMaxLines(int viewId, int maxLines) {
        ((TextView) getView(viewId)).setMaxLines(maxLines);
        return this;
    }

    public BaseViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setImgResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public BaseViewHolder setBgResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public BaseViewHolder setEnable(int viewId, boolean enable) {
        getView(viewId).setEnabled(enable);
        return this;
    }

    public BaseViewHolder setOnClickClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * 子控件点击：回调 adapter 的 OnItemChildClickListener，传入当前位置
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            // The listener is read on click, not when it is attached, so a listener set on the
            // adapter after binding still takes effect.
            if (adapter != null && adapter.getOnItemChildClickListener() != null) {
                // getAdapterPosition gives the row's current position, which can differ from the
                // bind position after items move, and is NO_POSITION (-1) while an update is
                // pending.
                adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, getAdapterPosition());
            }
        });
        return this;
    }

    /**
     * 文字按给定宽度排版后是否超过 maxLines 行
     */
    public boolean isTextViewOverLine(int width, int maxLines, TextView textView, String content) {
        // Lays the text out with the view's paint at the given pixel width, with no extra spacing
        // and no padding; for example, text that wraps to 4 lines with maxLines 3 returns true.
        StaticLayout staticLayout = new StaticLayout(content, textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false);
        return staticLayout.getLineCount() > maxLines;
    }
}
