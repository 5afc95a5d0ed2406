/*
 * Base list adapter that holds an ArrayList and builds rows from AbsBaseHolder subclasses returned
 * by getHolder, passing each row its item through setData. It also forwards clicks on chosen child
 * views, together with the row's item, to an optional listener.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnAdapterBaseChildClickListener;

import java.util.ArrayList;

public abstract class AbsBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected ArrayList<T> data;
    /**条目中子控件点击*/
    protected OnAdapterBaseChildClickListener<T> onChildLickListener;

    public AbsBaseAdapter(ArrayList<T> data) {
        this.data = data;
    }

    public AbsBaseAdapter(Context context, ArrayList<T> data) {
        this.data = data;
        this.mContext = context;
    }

    public void setData(ArrayList<T> data) {
        // A null list is ignored, so the old data and rows stay as they were.
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void setOnChildLickListener(OnAdapterBaseChildClickListener<T> onChildLickListener) {
        this.onChildLickListener = onChildLickListener;
    }

    public void addOnClick(View view, T t) {
        if (view != null) {
            // The listener is read at click time, so one set after binding still receives clicks;
            // with none set the click does nothing.
            view.setOnClickListener(v -> {
                if (onChildLickListener != null) onChildLickListener.onItemChildClick(v, t);
            });
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        AbsBaseHolder<T> holder = null;
        // A recycled row reuses the holder kept in its tag, and the row view returned is the
        // holder's root view.
        if (convertView == null) {
            holder = getHolder();
        } else {
            holder = (AbsBaseHolder<T>) convertView.getTag();
        }

        holder.setData(getItem(position));
        return holder.getRootView();
    }

    public abstract AbsBaseHolder<T> getHolder();

}
