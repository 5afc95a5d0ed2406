/*
 * Shows one grid cell per model, with the model's image resource as the cell background, its tag
 * text, and a dot that appears only when the model reports something new. Each cell is inflated
 * once and then reused, and a holder stored in the view's tag means the child views are looked up
 * only on inflation.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.HZHomeGridModel;

import java.util.List;

/**
 * 首页GridView
 */

public class HZHomeGridAdapter extends BaseAdapter {

    private List<HZHomeGridModel> mList;
    private Context mContext;

    public HZHomeGridAdapter(Context context, List<HZHomeGridModel> list){
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Only the list reference is swapped, so the grid shows the new data only after the caller
     * triggers notifyDataSetChanged.
     */
    public void setDate(List<HZHomeGridModel> list){
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null from construction onward, because every count, item and bind
        // call reads it directly.
        return mList.size();
    }

    @Override
    public HZHomeGridModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the grid has no recycled cell to offer, so one is inflated and
        // its holder attached; otherwise the holder is taken back from the tag.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.hz_item_home_grid,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        HZHomeGridModel model = mList.get(position);
        holder.imageView.setBackgroundResource(model.getImageId());
        holder.tagTxt.setText(model.getTag());
        // Both branches are needed because a recycled cell keeps the dot visibility of whatever
        // model it showed before.
        if(model.isHasNew()){
            holder.dotImg.setVisibility(View.VISIBLE);
        }else{
            holder.dotImg.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder{
        ImageView imageView;
        ImageView dotImg;
        TextView tagTxt;

        ViewHolder(View view){
            imageView = view.findViewById(R.id.image_view);
            dotImg = view.findViewById(R.id.dot_image);
            tagTxt = view.findViewById(R.id.tag_text);
        }
    }
}
