/*
 * Backs a list widget with an ArrayList and hands row views to holders. getView either makes a new
 * holder through getHolder or reuses the holder stored as the recycled view's tag, fills it with
 * the item at that position, and returns the holder's root view.
 */
package app.sdk.com.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.sdk.com.adapter.SdkAbsBaseHolder;

import java.util.ArrayList;

public abstract class SdkAbsBaseAdapter<T>  extends BaseAdapter {
    protected ArrayList<T> data;
    protected Context mContext;

    public SdkAbsBaseAdapter(ArrayList<T> data) {
        this.data = data;
    }
    public SdkAbsBaseAdapter(Context mContext,ArrayList<T> data) {
        this.data = data;
        this.mContext = mContext;
    }


    /**
     * A null list is ignored, so the current data and the rows on screen stay unchanged.
     */
    public void setDataList(ArrayList<T> data){
        if (data!=null){
            this.data = data;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        SdkAbsBaseHolder<T> holder;
        if (convertView == null) {
            holder = getHolder();
        } else {
            holder = (SdkAbsBaseHolder) convertView.getTag();
        }
        holder.setData(getItem(position));
        return holder.getRootView();
    }

    public abstract SdkAbsBaseHolder<T> getHolder();
}
