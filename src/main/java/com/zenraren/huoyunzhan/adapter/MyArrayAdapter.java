/*
 * ArrayAdapter for auto-complete whose filter matches any item whose text contains the typed text,
 * ignoring case. Filtering always runs over a private copy of the original items, and the results
 * replace the adapter's contents.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动补全用的 ArrayAdapter: 条目文字中包含输入内容即匹配(不只是开头匹配)
 */
public class MyArrayAdapter<T> extends ArrayAdapter<T> {
    private final List<T> mOriginalValues;
    private Filter mFilter;

    public MyArrayAdapter(Context context, int resource, List<T> objects) {
        // The superclass gets its own copy, so the clear() and addAll() calls in publishResults
        // change neither the caller's list nor mOriginalValues.
        super(context, resource, new ArrayList<T>(objects));
        mOriginalValues = new ArrayList<T>(objects);
    }

    @Override
    public Filter getFilter() {
        // The filter is created once and reused.
        if (mFilter == null) {
            mFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<T> values = new ArrayList<T>();
                    // A null constraint becomes "", which every non-null item contains, so all
                    // items match. For example, typing "bei" matches "Hebei".
                    String key = constraint == null ? "" : constraint.toString().toLowerCase();
                    for (T value : mOriginalValues) {
                        // Null items are never matched.
                        if (value != null && value.toString().toLowerCase().contains(key)) {
                            values.add(value);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = values;
                    results.count = values.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    clear();
                    if (results.values != null) {
                        addAll((List<T>) results.values);
                    }
                    // An empty result invalidates the data set instead of only notifying a change.
                    if (results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
        }
        return mFilter;
    }
}
