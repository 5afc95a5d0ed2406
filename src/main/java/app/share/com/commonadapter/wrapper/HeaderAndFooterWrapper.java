/*
 * Wraps another adapter and places registered header views before its items. Headers take
 * positions 0 to count-1, each with its own view type key from 100000 upward, and every later
 * position is shifted down by the header count before reaching the inner adapter.
 */
package app.share.com.commonadapter.wrapper;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 包装一个 RecyclerView.Adapter, 在其条目前加头部 View
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header view types start here, so the inner adapter's own view types must stay below this
     * range to avoid being mistaken for headers.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;

    /**
     * Maps each header's view type to its view; SparseArray keeps keys sorted, so keyAt(position)
     * returns headers in the order they were added.
     */
    private SparseArray<View> mHeaderViews = new SparseArray<>();

    private RecyclerView.Adapter mInnerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type matching a header key gets a holder around that same header view; every
        // other type goes to the inner adapter.
        View headerView = mHeaderViews.get(viewType);
        if (headerView != null) {
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            // e.g. with two headers, position 1 gets key 100001.
            return mHeaderViews.keyAt(position);
        }
        // e.g. with two headers, position 5 maps to inner position 3.
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeaderViewPos(position)) {
            // Header rows are shown as given and receive no binding.
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + mInnerAdapter.getItemCount();
    }

    private boolean isHeaderViewPos(int position) {
        return position < getHeadersCount();
    }

    public void addHeaderView(View view) {
        // Keys follow the current size, e.g. the third header gets 100002; no notify is sent from
        // here.
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view);
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }
}
