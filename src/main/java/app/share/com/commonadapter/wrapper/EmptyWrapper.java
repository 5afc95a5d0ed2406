/*
 * Wraps another adapter and substitutes a single empty-state row when the wrapped adapter has no
 * items and an empty view or layout has been set; otherwise every call passes straight through.
 * isEmpty drives item count, view type, holder creation and binding together, so all four switch
 * at once.
 */
package app.share.com.commonadapter.wrapper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 包装一个 RecyclerView.Adapter: 被包装的 adapter 没有条目时显示空布局
 */
public class EmptyWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reserved view type for the empty row; the inner adapter must not use this value for its own
     * items.
     */
    public static final int ITEM_TYPE_EMPTY = Integer.MAX_VALUE - 1;

    private RecyclerView.Adapter mInnerAdapter;
    private View mEmptyView;
    private int mEmptyLayoutId;

    public EmptyWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    private boolean isEmpty() {
        // Without an empty view or layout this never reports empty, so a zero-item inner adapter
        // stays at zero rows.
        return (mEmptyView != null || mEmptyLayoutId != 0) && mInnerAdapter.getItemCount() == 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isEmpty()) {
            // A supplied view takes priority over the layout id; the layout is inflated without
            // attaching because RecyclerView adds it.
            View view = mEmptyView != null ? mEmptyView
                    : LayoutInflater.from(parent.getContext()).inflate(mEmptyLayoutId, parent, false);
            // A reused empty view may still belong to an earlier parent, and a view with a parent
            // cannot be added again, so it is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return ITEM_TYPE_EMPTY;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row has nothing to bind.
        if (isEmpty()) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        if (isEmpty()) {
            // The single row holds the empty view.
            return 1;
        }
        return mInnerAdapter.getItemCount();
    }

    /**
     * Does not notify the RecyclerView, so a list already on screen needs notifyDataSetChanged to
     * pick it up.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    /**
     * A layout id is used only while no empty View has been set.
     */
    public void setEmptyView(int layoutId) {
        mEmptyLayoutId = layoutId;
    }
}
