/*
 * Feeds a grid of icon tiles from OutHomeGridModel entries. Each tile shows an image resource and
 * a label, plus a red dot while its entry is flagged as having something new. Each tile's views
 * are cached in a ViewHolder on the recycled view.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.OutHomeGridModel;

import java.util.List;

public class OutHomeGridAdapter extends BaseAdapter {

    private List<OutHomeGridModel> mList;
    private Context mContext;

    public OutHomeGridAdapter(Context mContext, List<OutHomeGridModel> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    /**
     * Swaps the backing list by reference only; the grid redraws only after notifyDataSetChanged,
     * which this method does not call.
     */
    public void setDate(List<OutHomeGridModel> list){
        this.mList = list;
    }

    /**
     * 获取元素数量
     */
    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * 获取指定索引（position）的元素
     */
    @Override
    public OutHomeGridModel getItem(int position) {
        return mList.get(position);
    }

    /**
     * 获取元素Id
     */
    @Override
    public long getItemId(int position) {
        // Always 0, so ids do not tell tiles apart.
        return 0;
    }

    /**
     * 获得根据position，返回用于展示数据的view对象
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating against the parent without attaching lets the tile take the grid's layout
            // params; the ViewHolder tag spares lookups when the view is reused.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.out_item_home_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //添加数据
        OutHomeGridModel model = mList.get(position);
        // The model supplies a drawable resource id, which is applied as the view's background
        // rather than its src image.
        holder.imageView.setBackgroundResource(model.getImageId());
        holder.tagTxt.setText(model.getTag());
        // Both branches set the visibility, so a recycled tile never keeps the dot from the tile
        // it showed before.
        if(model.isHasNew()){
            holder.dotImg.setVisibility(View.VISIBLE);
        } else {
            holder.dotImg.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the icon, dot and label views of one tile.
     */
    private class ViewHolder{
        ImageView imageView; // 图标
        ImageView dotImg; // 小红点
        TextView tagTxt; // 标签

        ViewHolder(View v){
            imageView = (ImageView)v.findViewById(R.id.image_view);
            dotImg = (ImageView)v.findViewById(R.id.dot_image);
            tagTxt = (TextView)v.findViewById(R.id.tag_text);
        }
    }

}
